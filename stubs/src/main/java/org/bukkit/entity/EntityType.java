/*
 * Stand-in for Bukkit's EntityType: the kinds of entity the plug-in and the console make.
 */
package org.bukkit.entity;

public enum EntityType {
	ENDER_CRYSTAL, FIREWORK, ARROW, SKELETON, PLAYER, PRIMED_TNT
}
