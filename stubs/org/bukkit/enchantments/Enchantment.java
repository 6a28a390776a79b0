// Stand-in for Bukkit's Enchantment, which can't be had here: a few enchantments.
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL, DURABILITY, FIRE_ASPECT
}
