/*
 * Stand-in for Bukkit 1.8's Sound: the names the plug-in and its config use.
 */
package org.bukkit;

public enum Sound {
	EXPLODE, LEVEL_UP, WITHER_DEATH
}
