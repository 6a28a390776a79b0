// Stand-in for Bukkit's Player, which can't be had here: its messages go to standard output.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private ItemStack hand;

	public Player(final String name){ this.name = name; }

	public String getName(){ return name; }

	public ItemStack getItemInHand(){ return hand; }

	public void setItemInHand(final ItemStack item){ hand = item; }

	public PlayerInventory getInventory(){ return inventory; }

	@Override
	public void sendMessage(final String message){ System.out.println(message); }
}
