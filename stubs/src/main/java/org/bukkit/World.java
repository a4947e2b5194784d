/*
 * Stand-in for Bukkit's World: a name and its numbered entities; explosions and sounds are printed.
 */
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEnderCrystal;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;

public class World {
	private final String name;
	private final List<Entity> entities = new ArrayList<Entity>();
	private int lastId;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	/**
	 * Every type but ENDER_CRYSTAL yields a Firework here, whereas Bukkit's spawnEntity spawns the
	 * type asked for.
	 */
	public Entity spawnEntity(Location loc, EntityType type) {
		Entity e = type == EntityType.ENDER_CRYSTAL ? new CraftEnderCrystal(this, loc) : new Firework(this, loc);
		e.id = ++lastId;
		entities.add(e);
		return e;
	}

	public void createExplosion(Location loc, float power) {
		Bukkit.getServer().print("explosion at " + loc + " power " + power);
	}

	public void playSound(Location loc, Sound sound, float volume, float pitch) {
		Bukkit.getServer().print("sound " + sound + " at " + loc);
	}
}
