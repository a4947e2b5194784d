/*
 * Stand-in for Bukkit's Arrow: knows what shot it.
 */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Arrow extends Entity {
	private final Entity shooter;

	public Arrow(World world, Location location, Entity shooter) {
		super(world, location, EntityType.ARROW);
		this.shooter = shooter;
	}

	public Entity getShooter() {
		return shooter;
	}
}
