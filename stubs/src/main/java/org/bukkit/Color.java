package org.bukkit;

/**
 * Stand-in for Bukkit's Color: the named colours the plug-in picks from.
 */
public enum Color {
	AQUA, BLUE, GRAY, GREEN, ORANGE, YELLOW, WHITE, RED, PURPLE
}
