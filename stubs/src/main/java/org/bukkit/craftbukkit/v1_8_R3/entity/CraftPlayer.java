/*
 * Stand-in for CraftBukkit's CraftPlayer: the player with its server-side handle.
 */
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.World;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	private final EntityPlayer handle;

	public CraftPlayer(String name, World world) {
		super(name, world);
		// Made here, unlike CraftBukkit, which receives the handle.
		handle = new EntityPlayer(new PlayerConnection(this));
	}

	public EntityPlayer getHandle() {
		return handle;
	}
}
