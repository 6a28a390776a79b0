// Stand-in for Bukkit's PlayerInventory, which can't be had here: the stacks it was given, in order,
// up to 36 slots of 64 items.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlayerInventory {
	private final List<ItemStack> contents = new ArrayList<ItemStack>();

	public HashMap<Integer, ItemStack> addItem(final ItemStack... items){
		final HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for(int i = 0; i < items.length; i++){
			int free = 36 * 64;
			for(final ItemStack item : contents){ free -= item.getAmount(); }
			if(items[i].getAmount() > free){
				left.put(i, new ItemStack(items[i].getType(), items[i].getAmount() - free, items[i].getData().getData()));
				items[i].setAmount(free);
			}
			if(free > 0){ contents.add(items[i]); }
		}
		return left;
	}

	public List<ItemStack> getContents(){ return contents; }
}
