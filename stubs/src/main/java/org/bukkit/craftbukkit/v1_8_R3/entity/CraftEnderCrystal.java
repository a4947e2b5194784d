/*
 * Stand-in for CraftBukkit's CraftEnderCrystal: the crystal whose custom name lives on its handle
 * (null if it has none).
 */
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityEnderCrystal;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.EnderCrystal;

public class CraftEnderCrystal extends EnderCrystal {
	private final EntityEnderCrystal handle = new EntityEnderCrystal();

	public CraftEnderCrystal(World world, Location location) {
		super(world, location);
	}

	public EntityEnderCrystal getHandle() {
		return handle;
	}

	@Override
	public String getCustomName() {
		return handle.getCustomName().isEmpty() ? null : handle.getCustomName();
	}
}
