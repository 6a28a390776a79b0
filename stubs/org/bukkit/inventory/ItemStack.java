// Stand-in for Bukkit's ItemStack, which can't be had here.
package org.bukkit.inventory;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

public class ItemStack {
	private final Material type;
	private int amount;
	private final byte data;
	private final ItemMeta meta = new ItemMeta();

	public ItemStack(final Material type, final int amount, final byte data){ this.type = type; this.amount = amount; this.data = data; }

	public Material getType(){ return type; }

	public int getTypeId(){ return type.getId(); }

	public int getAmount(){ return amount; }

	public void setAmount(final int amount){ this.amount = amount; }

	public MaterialData getData(){ return new MaterialData(type, data); }

	/**
	 * Returns the item's own meta, so changes to it stick; Bukkit's getItemMeta returns a copy
	 * that must be set back with setItemMeta.
	 */
	public ItemMeta getItemMeta(){ return meta; }

	public void addEnchantments(final Map<Enchantment, Integer> enchantments){ meta.getEnchants().putAll(enchantments); }

	@Override
	public String toString(){
		return amount+" "+type+":"+data+(meta.hasDisplayName() ? " \""+meta.getDisplayName()+"\"" : "")+(meta.hasEnchants() ? " "+meta.getEnchants() : "");
	}
}
