/*
 * Stand-in for Bukkit's Entity: a thing at a location in a world, numbered when spawned there.
 */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	public int id;
	protected final World world;
	protected Location location;
	private final EntityType type;

	public Entity(World world, Location location, EntityType type) {
		this.world = world;
		this.location = location;
		this.type = type;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}

	public String getCustomName() {
		return null;
	}

	public void remove() {
		world.getEntities().remove(this);
	}

	@Override
	public String toString() {
		return "#" + id + " " + type + " " + location + (getCustomName() == null ? "" : " " + getCustomName());
	}
}
