// Stand-in for Bukkit's item materials: a few of them.
package org.bukkit;

public enum Material {
	DIAMOND_SWORD, BOW;

	public static Material getMaterial(String name){
		return valueOf(name);
	}
}
