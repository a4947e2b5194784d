/*
 * Stand-in for WorldGuard's RegionManager: the regions of one world, by id, kept in memory.
 */
package com.sk89q.worldguard.protection.managers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.protection.managers.storage.StorageException;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

public class RegionManager {
	private final Map<String, ProtectedRegion> regions = new LinkedHashMap<String, ProtectedRegion>();

	public Map<String, ProtectedRegion> getRegions() {
		return regions;
	}

	public boolean hasRegion(String id) {
		return regions.containsKey(id);
	}

	public ProtectedRegion getRegion(String id) {
		return regions.get(id);
	}

	public void addRegion(ProtectedRegion region) {
		regions.put(region.getId(), region);
	}

	public void removeRegion(String id) {
		regions.remove(id);
	}

	public List<String> getApplicableRegionsIDs(Vector pt) {
		List<String> ids = new ArrayList<String>();
		for (ProtectedRegion r : regions.values())
			if (r.contains(pt)) ids.add(r.getId());
		return ids;
	}

	/**
	 * True when the region meets another region that the player does not own.
	 */
	public boolean overlapsUnownedRegion(ProtectedRegion region, LocalPlayer player) {
		for (ProtectedRegion r : regions.values())
			if (r != region && r.intersects(region) && !r.getOwners().contains(player.getName())) return true;
		return false;
	}

	/**
	 * Regions live in memory only in this stand-in, so there is nothing to write.
	 */
	public void save() throws StorageException {
	}
}
