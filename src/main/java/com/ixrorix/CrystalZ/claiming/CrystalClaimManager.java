package com.ixrorix.CrystalZ.claiming;

import com.ixrorix.CrystalZ.CrystalZ;
import com.ixrorix.CrystalZ.CrystalZOptions;
import com.ixrorix.CrystalZ.TitleManager;
import com.ixrorix.CrystalZ.claiming.core.NMSEnderCrystals;
import com.ixrorix.CrystalZ.claiming.util.CrystalFlags;
import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldedit.Vector;
import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.flags.DefaultFlag;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.managers.storage.StorageException;
import com.sk89q.worldguard.protection.regions.ProtectedCuboidRegion;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Builds a cuboid WorldGuard region around the player's block, allows up to five per player, and
 * spawns the crystal tied to it.
 */
public class CrystalClaimManager {
	public static WorldGuardPlugin worldGuard;

	public static void claim(Player p) {
		World world = p.getWorld();
		// saveRegionCheck uses this field, so it is only set once claim has run.
		worldGuard = ((WorldGuardPlugin) Bukkit.getServer().getPluginManager().getPlugin("WorldGuard"));

		Block pb = p.getLocation().getBlock();
		
		//Getting size of claim from config
		int size = CrystalZOptions.CLAIM_SIZE;
		RegionManager regionManager = worldGuard.getRegionManager(world);
		// A zero or negative size creates nothing and sends no message.
		if(size>0)
		{
			if (worldGuard.canBuild(p, pb.getLocation())) {
			double x = pb.getLocation().getX();
			double y = pb.getLocation().getY();
			double z = pb.getLocation().getZ();
	
			// Example: block (100, 64, -20) with size 10 gives corners (90, 54, -30) and (110, 74,
			// -10), a 21-block cube.
			Vector v1 = new Vector(x - size, y - size, z - size);
			Vector v2 = new Vector(x + size, y + size, z + size);
			
	
			BlockVector min = v1.toBlockVector();
			BlockVector max = v2.toBlockVector();
	
			LocalPlayer thePlayer = worldGuard.wrapPlayer(p);
	
			int idval = 1;
			// Region ids are "<uuid>-N" with N from 1 to 5. The lowest free N is taken, so a
			// number freed by an unclaim is reused first.
			String id = p.getUniqueId().toString();
			
		
			if (!CrystalRegionManager.worldGuard
					.getRegionManager(p.getWorld()).hasRegion(id+"-1")) {
				id = id+"-1";
				idval = 1;
			} else if (!CrystalRegionManager.worldGuard
					.getRegionManager(p.getWorld()).hasRegion(id+"-2")) {
				id = id+"-2";
				idval = 2;
			} else if (!CrystalRegionManager.worldGuard
					.getRegionManager(p.getWorld()).hasRegion(id+"-3")) {
				id = id+"-3";
				idval = 3;
			} else if (!CrystalRegionManager.worldGuard
					.getRegionManager(p.getWorld()).hasRegion(id+"-4")) {
				id = id+"-4";
				idval = 4;
			} else if (!CrystalRegionManager.worldGuard
					.getRegionManager(p.getWorld()).hasRegion(id+"-5")) {
				id = id+"-5";
				idval = 5;
			} else {
				// All five slots are taken, so the claim is refused.
				p.sendMessage(CrystalZOptions.CLAIM_LIMIT_MESSAGE);
				return;
			}
	
			if (CrystalZOptions.CLAIM_EXPAND_VERT) {
				// The vertical option spans the whole column from y 0 to 256, ignoring the
				// player's height.
				Vector vm = new Vector(x - size, 0, z - size);
				Vector vM = new Vector(x + size, 256, z + size);
	
				BlockVector vmin = vm.toBlockVector();
				BlockVector vmax = vM.toBlockVector();
	
				min = vmin;
				max = vmax;
			}
	
			ProtectedRegion region = new ProtectedCuboidRegion(id, min, max);
			String playerName = p.getName();
	
			region.getOwners().addPlayer(playerName);
	
			// The region is added before the overlap test, so every refusal path below must remove
			// it again.
			regionManager.addRegion(region);
	
			boolean overLap = regionManager.overlapsUnownedRegion(region,
					thePlayer);
	
			// boolean to decide whether the flag overlap or not
			boolean override = false;
	
			// if the region actually do overlap unwned region
			if (overLap) {
				// if the priorityOverRide feature of overlapping claim is turned
				// on in options
				if (CrystalZ.priorityOverride) {
					// Only regions at the claim centre are examined, not the whole cuboid.
					Vector v = new Vector(x, y, z);
					// get the list of the region that overlap
					List<String> idList = regionManager.getApplicableRegionsIDs(v);
					for (String currentID : idList) {
						// if the ID is not the ID of the claim just placed
						if (!currentID.equalsIgnoreCase(id)) {
							// if that regiuon has a propertiy value of -1
							int priority = regionManager.getRegion(currentID)
									.getPriority();
							// Overlapping a region with priority -1 lets the new claim stand.
							if (priority == -1) {
								override = true;
							}
						}
					}
				}
				// if in any case the region do fully overlap(if priority override
				// feature is turned off) or the region has the property
				// -1(priority override feature is turned on)
				if (!override) {
					// if not we remove the region we just added
					p.sendMessage(CrystalZOptions.CLAIM_SURCLAIM_PROTECTION_MESSAGE);
					regionManager.removeRegion(id);
					saveRegionCheck(world);
	
					// the crystal is never created
					return;
				}
			}
			// The greeting and farewell put in the shared map replace whatever the previous claim
			// stored.
			CrystalFlags.newFlags.put(DefaultFlag.GREET_MESSAGE, CrystalZOptions.GREETING.replace("<player>", p.getName()));
			CrystalFlags.newFlags.put(DefaultFlag.FAREWELL_MESSAGE, CrystalZOptions.FAREWELL.replace("<player>", p.getName()));
			// setup flag to the region(from the config)
			region.setFlags(CrystalFlags.newFlags);
			// set the priority of the region to the default specified in config
			region.setPriority(CrystalZ.priorityDefault);
			// Writes to disk only when regionSaveTimer is -1.
			saveRegionCheck(world);
			p.sendMessage(CrystalZOptions.PREFIX+CrystalZOptions.CLAIM_MESSAGE);
			TitleManager.sendTitle(p, CrystalZOptions.PREFIX, CrystalZOptions.CLAIM_MESSAGE, 50);
			// idval ties the crystal to region "<uuid>-idval".
			NMSEnderCrystals.spawn(pb.getLocation(), p, idval);
		}
		else {
			p.sendMessage(ChatColor.RED + "You don't have the permission to do that");
		}
		}

	}
	/**
	 * Storage errors are printed and otherwise ignored.
	 */
	public static void saveRegionCheck(World world) {
		if (CrystalZ.regionSaveTimer == -1) {
			RegionManager regionManager = worldGuard.getRegionManager(world);
			try {
				regionManager.save();
			} catch (StorageException e) {
				e.printStackTrace();
			}
		}
	}
	
}
