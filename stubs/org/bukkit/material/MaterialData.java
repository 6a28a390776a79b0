// Stand-in for Bukkit's MaterialData, which can't be had here.
package org.bukkit.material;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class MaterialData {
	private final Material type;
	private final byte data;

	public MaterialData(final Material type, final byte data){ this.type = type; this.data = data; }

	public byte getData(){ return data; }

	public ItemStack toItemStack(final int amount){ return new ItemStack(type, amount, data); }
}
