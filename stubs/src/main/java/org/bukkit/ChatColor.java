package org.bukkit;

/**
 * Stand-in for Bukkit's ChatColor: the colours the plug-in uses, as their "§" codes.
 */
public enum ChatColor {
	RED;

	@Override
	public String toString() {
		return "§c";
	}
}
