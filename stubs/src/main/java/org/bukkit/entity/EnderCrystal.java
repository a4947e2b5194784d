/*
 * Stand-in for Bukkit's EnderCrystal.
 */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * A class here; Bukkit's EnderCrystal is an interface.
 */
public class EnderCrystal extends Entity {
	public EnderCrystal(World world, Location location) {
		super(world, location, EntityType.ENDER_CRYSTAL);
	}
}
