/*
 * Runs the /MyChest save and give commands against the stub Bukkit classes, with a temporary
 * folder as the plugin's data folder. Each test sets the player's hand, runs commands, then checks
 * the chest file Steve.yml, the hand, the inventory and the messages the player was sent.
 */
package com.github.lordedor.MyChest;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MyChestTest {
	@Rule public final TemporaryFolder folder = new TemporaryFolder();
	private final List<String> messages = new ArrayList<String>();
	private final Player player = new Player("Steve"){
		@Override
		public void sendMessage(final String message){ messages.add(message); }
	};

	/**
	 * A new plugin is built for every call, so nothing but Steve.yml links one command to the
	 * next.
	 */
	private boolean command(final String... args){
		final MyChest plugin = new MyChest();
		plugin.init(folder.getRoot());
		return plugin.onCommand(player, new Command(), "MyChest", args);
	}

	private ItemStack hold(final Material material, final int data, final int amount){
		player.setItemInHand(new ItemStack(material, amount, (byte) data));
		return player.getItemInHand();
	}

	private YamlConfiguration chest(){ return YamlConfiguration.loadConfiguration(new File(folder.getRoot(), "Steve.yml")); }

	private void assertGiven(final Material material, final int data, final int amount){
		final List<ItemStack> contents = player.getInventory().getContents();
		final ItemStack item = contents.get(contents.size() - 1);
		assertEquals(material, item.getType());
		assertEquals(data, item.getData().getData());
		assertEquals(amount, item.getAmount());
	}

	@Test
	public void savesAndGivesBackByIdAndByName(){
		hold(Material.WOOL, 2, 10);
		assertTrue(command("save"));
		hold(Material.WOOL, 2, 5);
		command("save");
		assertNull(player.getItemInHand());
		// Two saves of wool with data 2 add up, 10 plus 5, under one key that carries the data
		// value in parentheses.
		assertEquals(15, chest().getInt("WOOL(2)"));
		// This give asks by numeric id and data, 35:2, and the next asks by the stored key; 4 plus
		// 11 empties the 15.
		command("give", "35:2", "4");
		assertGiven(Material.WOOL, 2, 4);
		command("give", "WOOL(2)", "11");
		assertGiven(Material.WOOL, 2, 11);
		assertEquals(0, chest().getInt("WOOL(2)"));
		hold(Material.DIRT, 0, 3);
		command("save");
		command("give", "DIRT", "2");
		assertGiven(Material.DIRT, 0, 2);
		assertEquals(1, chest().getInt("DIRT"));
		// 36 slots of 64 is 2304 items, all the stub inventory holds, so the next give finds no
		// room and the chest count stays 1.
		player.getInventory().addItem(new ItemStack(Material.STONE, 36 * 64, (byte) 0));
		command("give", "DIRT", "1");
		assertEquals(1, chest().getInt("DIRT"));
		assertFalse(messages.contains("caca"));
	}

	@Test
	public void keepsANamedItemUnderItsName(){
		// The name lands on the held item because the stub's getItemMeta returns the item's own
		// meta.
		hold(Material.DIRT, 3, 5).getItemMeta().setDisplayName("Treasure");
		command("save");
		assertEquals(5, chest().getInt("Treasure"));
		// A named item keeps its count under the name, and its material id and data, here 3 and 3,
		// under the name plus " id".
		assertEquals("3:3", chest().getString("Treasure id"));
		command("give", "Treasure", "5");
		assertGiven(Material.DIRT, 3, 5);
		assertEquals(0, chest().getInt("Treasure"));
	}

	@Test
	public void enchantedItemNeedsANameAndComesBackEnchanted(){
		final ItemStack sword = hold(Material.DIAMOND_SWORD, 0, 1);
		sword.getItemMeta().getEnchants().put(Enchantment.DAMAGE_ALL, 3);
		command("save");
		// Saving an enchanted item with no name sends the save usage as the second message, leaves
		// the sword in hand and writes no file.
		assertEquals("/MyChest save [name]", messages.get(1));
		assertSame(sword, player.getItemInHand());
		assertFalse(new File(folder.getRoot(), "Steve.yml").exists());
		command("save", "Excalibur");
		assertEquals(1, chest().getInt("Excalibur"));
		command("give", "Excalibur", "1");
		assertGiven(Material.DIAMOND_SWORD, 0, 1);
		assertEquals(Collections.singletonMap(Enchantment.DAMAGE_ALL, 3), player.getInventory().getContents().get(0).getItemMeta().getEnchants());
		assertEquals(0, chest().getInt("Excalibur"));
	}

	@Test
	public void refusesBadAmountsAndCommands(){
		hold(Material.STONE, 0, 5);
		command("save");
		messages.clear();
		// A non-number amount gets the give usage, while zero and more than the 5 stored each get
		// their own message; none of them changes the chest or the inventory.
		command("give", "STONE", "many");
		command("give", "STONE", "0");
		command("give", "STONE", "6");
		assertEquals(3, messages.size());
		assertEquals("/MyChest give [material] [amount]", messages.get(0));
		assertTrue(messages.get(1).contains("zero"));
		assertTrue(messages.get(2).contains("enough"));
		assertEquals(5, chest().getInt("STONE"));
		assertEquals(Collections.emptyList(), player.getInventory().getContents());
		assertFalse(command());
		assertFalse(command("take"));
	}
}
