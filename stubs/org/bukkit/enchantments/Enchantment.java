// Stand-in for Bukkit's enchantments: a few of them.
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL, DURABILITY, ARROW_DAMAGE;

	public static Enchantment getByName(String name){
		return valueOf(name);
	}
}
