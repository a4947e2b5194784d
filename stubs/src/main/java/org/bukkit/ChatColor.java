/*
 * Stand-in for Bukkit's ChatColor: the colours the plug-in uses, as their "§" codes.
 */
package org.bukkit;

public enum ChatColor {
	RED;

	@Override
	public String toString() {
		return "§c";
	}
}
