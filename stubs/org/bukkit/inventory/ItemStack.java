// Stand-in for Bukkit's item stack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {
	String text;

	public ItemStack(Material type, int amount, short damage){
		text = amount + " " + type + " damage " + damage;
	}

	/**
	 * Unlike Bukkit, levels and item types go unchecked.
	 */
	public void addEnchantment(Enchantment enchantment, int level){
		text += " " + enchantment + " " + level;
	}

	public String toString(){
		return text;
	}
}
