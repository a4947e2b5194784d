/*
 * Looks up and removes WorldGuard claim regions in the world named "world". A claim region's id is
 * the owner's UUID, a "-" and a claim id. unclaim and unclaimOffline run the same steps for an
 * online or an offline player. Each first removes any region whose id is the bare UUID, then
 * removes the numbered claim region and strips its greet and farewell flags.
 */
package com.ixrorix.CrystalZ.claiming;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.flags.DefaultFlag;
import com.sk89q.worldguard.protection.flags.Flag;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class CrystalRegionManager {
	
    /**
     * Looked up once, when the class is first used; every method below reaches WorldGuard through
     * this field.
     */
    public static WorldGuardPlugin worldGuard = (WorldGuardPlugin)Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");  
	
	public static ProtectedRegion getRegion(String s) {
		// Always reads the world named "world", whatever world the caller is in.
		RegionManager regionManager = worldGuard.getRegionManager(Bukkit.getWorld("world"));
		return regionManager.getRegion(s);
	}
	
	public static void unclaim(Player p, String id) {
		
		// Runs before the numbered claim is handled, so a bare-UUID region is removed whichever
		// claim id is passed.
		checkReset(p);
		
		RegionManager regionManager = worldGuard.getRegionManager(Bukkit.getWorld("world"));
		String idR = p.getUniqueId().toString() + "-" + id;
		// The region is fetched before removeRegion so its flags can still be edited on the object
		// after it leaves the manager.
		ProtectedRegion pr = regionManager.getRegion(idR);
		
		regionManager.removeRegion(idR);
		
		// Builds a new map from the region's flags, drops the two message flags from it and writes
		// the result back onto the region.
		HashMap<Flag<?>, Object> flagList = new HashMap<>(pr.getFlags());
        flagList.remove(DefaultFlag.GREET_MESSAGE);
        flagList.remove(DefaultFlag.FAREWELL_MESSAGE);
        pr.setFlags(flagList);
	}
	
	@SuppressWarnings("deprecation")
	private static void checkReset(Player p) {
		RegionManager regionManager = worldGuard.getRegionManager(Bukkit.getWorld("world"));
		String idR = p.getUniqueId().toString();
		regionManager.removeRegion(idR);
	}
	
	private static void checkOfflineReset(OfflinePlayer p) {
		RegionManager regionManager = worldGuard.getRegionManager(Bukkit.getWorld("world"));
		String idR = p.getUniqueId().toString();
		regionManager.removeRegion(idR);
	}
	
	public static void unclaimOffline(OfflinePlayer op, String id) {
		
		// Same order as unclaim: the bare-UUID region goes first, then the numbered claim.
		checkOfflineReset(op);
		
		RegionManager regionManager = worldGuard.getRegionManager(Bukkit.getWorld("world"));
		String idR = op.getUniqueId().toString() + "-" + id;
		
		ProtectedRegion pr = regionManager.getRegion(idR);
		
		regionManager.removeRegion(idR);
		
		HashMap<Flag<?>, Object> flagList = new HashMap<>(pr.getFlags());
        flagList.remove(DefaultFlag.GREET_MESSAGE);
        flagList.remove(DefaultFlag.FAREWELL_MESSAGE);
        pr.setFlags(flagList);
		
	}
	
}
