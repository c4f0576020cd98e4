// Stand-in for Bukkit's player, who types at the stand-in server's console.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	String name;
	public Player killer;

	public Player(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public World getWorld(){
		return () -> "world";
	}

	public PlayerInventory getInventory(){
		// Each call gives a fresh inventory that keeps no items, unlike Bukkit's.
		return new PlayerInventory(name);
	}

	public Player getKiller(){
		return killer;
	}

	public void sendMessage(String message){
		System.out.println("[" + name + "] " + message);
	}
}
