// Stand-in for Bukkit's player inventory: prints what the player is given.
package org.bukkit.inventory;

public class PlayerInventory {
	String owner;

	public PlayerInventory(String owner){
		this.owner = owner;
	}

	public void addItem(ItemStack... items){
		for(ItemStack item : items){
			System.out.println("[" + owner + "] given " + item);
		}
	}
}
