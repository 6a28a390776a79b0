// Stand-in for the Minecraft server, which is not rebuilt here: it loads the plugin that plugin.yml names,
// as Bukkit does, and reads one player's lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	public static void main(final String[] args) throws Exception {
		final Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		final JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File("plugins", (String) description.get("name")));
		final Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) description.get("commands");
		final Player player = new Player(args.length > 0 ? args[0] : "Steve");
		final BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = input.readLine()) != null;){
			final String[] words = line.trim().split(" +");
			final String name = words[0].substring(words[0].startsWith("/") ? 1 : 0);
			try{
				if(words[0].equals("hold") && words.length > 2){
					// hold MATERIAL[:data] amount [DisplayName] [ENCHANTMENT=level ...]
					final String[] type = words[1].split(":");
					final ItemStack item = new ItemStack(Material.valueOf(type[0]), Integer.parseInt(words[2]), type.length > 1 ? Byte.parseByte(type[1]) : 0);
					for(final String word : Arrays.copyOfRange(words, 3, words.length)){
						final String[] enchant = word.split("=");
						if(enchant.length == 2){
							item.getItemMeta().getEnchants().put(Enchantment.valueOf(enchant[0]), Integer.valueOf(enchant[1]));
						}
						else{
							item.getItemMeta().setDisplayName(word);
						}
					}
					player.setItemInHand(item);
				}
				else if(words[0].startsWith("/") && commands.containsKey(name)){
					if(!plugin.onCommand(player, new Command(), name, Arrays.copyOfRange(words, 1, words.length))){
						// The usage text goes out exactly as written in plugin.yml; Bukkit's own
						// command handling replaces <command> in it with the label used and sends
						// each line separately.
						player.sendMessage(commands.get(name).get("usage"));
					}
				}
				else{
					System.out.println("Unknown command.");
				}
			}catch(final Exception e){
				player.sendMessage("An internal error occurred while attempting to perform this command");
				System.out.println(e);
			}
			System.out.println("hand: "+player.getItemInHand()+", inventory: "+player.getInventory().getContents());
		}
	}
}
