/*
 * Stand-in for Bukkit's Block: the block-aligned location it stands at.
 */
package org.bukkit.block;

import org.bukkit.Location;

public class Block {
	private final Location location;

	public Block(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}
}
