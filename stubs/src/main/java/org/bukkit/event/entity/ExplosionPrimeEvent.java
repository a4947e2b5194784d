/*
 * Stand-in for Bukkit's ExplosionPrimeEvent: an entity is about to explode with this radius.
 */
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class ExplosionPrimeEvent extends Event {
	private final Entity entity;
	private float radius;

	public ExplosionPrimeEvent(Entity entity, float radius) {
		this.entity = entity;
		this.radius = radius;
	}

	public Entity getEntity() {
		return entity;
	}

	public float getRadius() {
		return radius;
	}

	public void setRadius(float radius) {
		this.radius = radius;
	}
}
