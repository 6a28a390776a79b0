// Stand-in for Bukkit's ItemMeta, which can't be had here.
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
	private String displayName;
	private final Map<Enchantment, Integer> enchants = new LinkedHashMap<Enchantment, Integer>();

	public boolean hasDisplayName(){ return displayName != null; }

	public String getDisplayName(){ return displayName; }

	public void setDisplayName(final String name){ displayName = name; }

	public boolean hasEnchants(){ return !enchants.isEmpty(); }

	/**
	 * The live map here; Bukkit returns an immutable copy.
	 */
	public Map<Enchantment, Integer> getEnchants(){ return enchants; }
}
