/*
 * Stand-in for WorldGuard's LocalPlayer: a player as WorldGuard knows it.
 */
package com.sk89q.worldguard;

public class LocalPlayer {
	private final String name;

	public LocalPlayer(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
