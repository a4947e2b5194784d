/*
 * Stand-in for Bukkit's Firework: detonate() makes it burst on the next tick, with its effects.
 */
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.meta.FireworkMeta;

public class Firework extends Entity {
	private FireworkMeta meta = new FireworkMeta();

	public Firework(World world, Location location) {
		super(world, location, EntityType.FIREWORK);
	}

	public FireworkMeta getFireworkMeta() {
		return meta;
	}

	public void setFireworkMeta(FireworkMeta meta) {
		this.meta = meta;
	}

	public void detonate() {
		Bukkit.getScheduler().scheduleSyncDelayedTask(null, new Runnable() {
			public void run() {
				Bukkit.getServer().print("firework " + meta.getEffects() + " at " + location);
				remove();
			}
		}, 1);
	}
}
