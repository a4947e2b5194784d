package org.bukkit;

/**
 * Stand-in for Bukkit 1.8's Sound: the names the plug-in and its config use.
 */
public enum Sound {
	EXPLODE, LEVEL_UP, WITHER_DEATH
}
