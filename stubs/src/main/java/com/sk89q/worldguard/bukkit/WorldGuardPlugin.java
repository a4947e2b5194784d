/*
 * Stand-in for the WorldGuard 6 plug-in: a RegionManager per world; building is refused inside a
 * region whose owners and members lack the player.
 */
package com.sk89q.worldguard.bukkit;

import java.util.HashMap;
import java.util.Map;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin {
	private final Map<World, RegionManager> managers = new HashMap<World, RegionManager>();

	public RegionManager getRegionManager(World world) {
		if (!managers.containsKey(world)) managers.put(world, new RegionManager());
		return managers.get(world);
	}

	public LocalPlayer wrapPlayer(Player player) {
		return new LocalPlayer(player.getName());
	}

	/**
	 * Only owners and members count here; WorldGuard also weighs the build flag, priorities and
	 * bypass permissions.
	 */
	public boolean canBuild(Player player, Location loc) {
		Vector pt = new Vector(loc.getX(), loc.getY(), loc.getZ());
		for (ProtectedRegion r : getRegionManager(loc.getWorld()).getRegions().values())
			if (r.contains(pt) && !r.getOwners().contains(player.getName()) && !r.getMembers().contains(player.getName()))
				return false;
		return true;
	}
}
