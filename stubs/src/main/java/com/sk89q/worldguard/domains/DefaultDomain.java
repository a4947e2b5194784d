/*
 * Stand-in for WorldGuard's DefaultDomain: the lower-cased names of a region's owners or members.
 */
package com.sk89q.worldguard.domains;

import java.util.Set;
import java.util.TreeSet;

public class DefaultDomain {
	private final Set<String> players = new TreeSet<String>();

	public void addPlayer(String name) {
		players.add(name.toLowerCase());
	}

	public void removePlayer(String name) {
		players.remove(name.toLowerCase());
	}

	public boolean contains(String name) {
		return players.contains(name.toLowerCase());
	}

	@Override
	public String toString() {
		return players.toString();
	}
}
