/*
 * Stand-in for Bukkit's Color: the named colours the plug-in picks from.
 */
package org.bukkit;

public enum Color {
	AQUA, BLUE, GRAY, GREEN, ORANGE, YELLOW, WHITE, RED, PURPLE
}
