/*
 * Stand-in for Bukkit 1.8's Material: the materials the plug-in names.
 */
package org.bukkit;

public enum Material {
	BEDROCK, GLASS, PISTON_STICKY_BASE, WOOL, TNT, MOB_SPAWNER, CHEST, STAINED_CLAY, COAL_BLOCK, DIAMOND_SWORD,
	LAVA_BUCKET, IRON_DOOR, EGG, INK_SACK, ENDER_PEARL, POTION, MONSTER_EGG, EXP_BOTTLE, SKULL_ITEM
}
