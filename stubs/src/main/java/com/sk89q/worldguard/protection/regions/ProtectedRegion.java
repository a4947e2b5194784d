/*
 * Stand-in for WorldGuard's ProtectedRegion: a box of blocks with owners, members, flags and a
 * priority.
 */
package com.sk89q.worldguard.protection.regions;

import java.util.HashMap;
import java.util.Map;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldedit.Vector;
import com.sk89q.worldguard.domains.DefaultDomain;
import com.sk89q.worldguard.protection.flags.Flag;

public abstract class ProtectedRegion {
	private final String id;
	private final BlockVector min, max;
	private final DefaultDomain owners = new DefaultDomain();
	private DefaultDomain members = new DefaultDomain();
	private Map<Flag<?>, Object> flags = new HashMap<Flag<?>, Object>();
	private int priority;

	protected ProtectedRegion(String id, BlockVector min, BlockVector max) {
		this.id = id;
		this.min = min;
		this.max = max;
	}

	public String getId() {
		return id;
	}

	public DefaultDomain getOwners() {
		return owners;
	}

	public DefaultDomain getMembers() {
		return members;
	}

	public void setMembers(DefaultDomain members) {
		this.members = members;
	}

	public Map<Flag<?>, Object> getFlags() {
		return flags;
	}

	public void setFlags(Map<Flag<?>, ?> flags) {
		this.flags = new HashMap<Flag<?>, Object>(flags);
	}

	@SuppressWarnings("unchecked")
	public <V> V getFlag(Flag<V> flag) {
		return (V) flags.get(flag);
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public boolean contains(Vector pt) {
		return Math.floor(pt.x) >= min.x && Math.floor(pt.x) <= max.x && Math.floor(pt.y) >= min.y
				&& Math.floor(pt.y) <= max.y && Math.floor(pt.z) >= min.z && Math.floor(pt.z) <= max.z;
	}

	public boolean intersects(ProtectedRegion other) {
		return min.x <= other.max.x && other.min.x <= max.x && min.y <= other.max.y && other.min.y <= max.y
				&& min.z <= other.max.z && other.min.z <= max.z;
	}

	/**
	 * Prints the corners, owners, members, priority and flags for the tests to read; WorldGuard's
	 * own toString does not list these.
	 */
	@Override
	public String toString() {
		return id + " " + min + "-" + max + " owners " + owners + " members " + members + " priority " + priority
				+ " flags " + flags;
	}
}
