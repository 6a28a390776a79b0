// Stand-in for Bukkit's PlayerInventory, which can't be had here: the stacks it was given, in order.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory {
	private final List<ItemStack> contents = new ArrayList<ItemStack>();

	public void addItem(final ItemStack... items){ contents.addAll(Arrays.asList(items)); }

	public List<ItemStack> getContents(){ return contents; }
}
