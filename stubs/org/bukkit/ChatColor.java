// Stand-in for Bukkit's chat colours.
package org.bukkit;

public enum ChatColor {
	GOLD;

	public String toString(){
		return "\u00a76";
	}
}
