/*
 * Stand-in for Bukkit's EntityExplodeEvent.
 */
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityExplodeEvent extends Event {
	private final Entity entity;
	/**
	 * There is no block list or yield here, unlike Bukkit's event.
	 */
	private final Location location;

	public EntityExplodeEvent(Entity entity, Location location) {
		this.entity = entity;
		this.location = location;
	}

	public Entity getEntity() {
		return entity;
	}

	public Location getLocation() {
		return location;
	}
}
