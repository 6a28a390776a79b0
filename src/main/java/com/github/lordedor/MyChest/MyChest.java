package com.github.lordedor.MyChest;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin: /MyChest save [name] and /MyChest give [material] [amount], each on the player's own chest file.
 */
public class MyChest extends JavaPlugin {
	
	@Override
	public boolean onCommand(final CommandSender sender,final Command command,final String label,final String[] args){
		if(!(sender instanceof Player) || args.length == 0){
			return false;
		}
		final Player player = (Player) sender;
		final File file = new File(getDataFolder(), player.getName()+".yml");
		if(args[0].equals("save")){
			// SaveInChest takes the literal "false" for no name
			new SaveInChest(file, player, args.length > 1 ? args[1] : "false");
		}
		else if(args[0].equals("give")){
			new TakeInChest(file, player, args.length > 1 ? args[1] : "", args.length > 2 ? args[2] : "");
		}
		else{
			return false;
		}
		return true;
	}
}
