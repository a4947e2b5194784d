/*
 * Builds a 9-slot menu listing the player's claims. For claim numbers 1 to 5, it checks whether
 * the player's current world has a region named UUID-number. If so, it searches that world's
 * entities for the ender crystal whose name gives this player and claim id. It then places a wool
 * item showing the claim and the crystal's level and block coordinates.
 */
package com.ixrorix.CrystalZ.claiming.core.menu;

import com.ixrorix.CrystalZ.CrystalZOptions;
import com.ixrorix.CrystalZ.claiming.core.NMSEnderCrystals;
import com.ixrorix.CrystalZ.claiming.util.CrystalConvert;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EnderCrystal;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CrystalHomeMenu {

    public static WorldGuardPlugin worldGuard = (WorldGuardPlugin)Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");  
	
	public static void open(Player p) {
		String title = CrystalZOptions.HOME_MENU;
		Inventory i = Bukkit.createInventory(null, 9, title);
		setContents(p, i);
		p.openInventory(i);
	}
	
	private static void setContents(Player p, Inventory inv) {
		
		// r is the next free slot and advances once per existing region, even when no matching
		// crystal is found, which leaves that slot empty. Claims 2 and 5 fill slots 0 and 1.
		int r = 0;
		for(int i = 1; i<6; i++) {
			String regionId = p.getUniqueId().toString() + "-" + i;
			// Uses the player's current world, unlike CrystalRegionManager, which always reads
			// "world".
			if(worldGuard.getRegionManager(p.getWorld()).getRegions().containsKey(regionId)) {
				String idclaim = i + "";
				for(Entity ent : p.getWorld().getEntities()) {
					// The crystal whose name holds this owner and this claim id fills slot r.
					// Crystals without a name are not claim crystals.
					if(ent instanceof EnderCrystal && ent.getCustomName() != null && NMSEnderCrystals.getPlayerName(ent).equals(p.getName()) && NMSEnderCrystals.getClaimId(ent).equals(idclaim)) {
						Location loc = ent.getLocation();
						// The level is derived from the crystal's maximum health through
						// CrystalConvert.
						int lvl = CrystalConvert.convert(NMSEnderCrystals.getMaxHealth(ent));
						inv.setItem(r, getItem(i, loc, p, lvl));
					}
				}
				r++;
			}
		}

	}
	
	/**
	 * Shows the claim number, so claims 2 and 5 appear as n°2 and n°5.
	 */
	private static ItemStack getItem(int claimNumber, Location loc, Player p, int lvl) {
		ItemStack i = new ItemStack(Material.WOOL, 1, (short) 14);
		ItemMeta iM = i.getItemMeta();
		iM.setDisplayName("§c§lClaim n°" + claimNumber);
		// The lore shows the owner, id, level and block coordinates, with empty strings as spacer
		// lines.
		iM.setLore(Arrays.asList("§7Owner: §6" + p.getName(), "§7Id: §6" + claimNumber, "§7Level: §6" + lvl, "", "§7x: §a" + loc.getBlockX(), "§7y: §a" + loc.getBlockY(), "§7z: §a" + loc.getBlockZ(), "", "§aCLICK TO TELEPORT"));
		i.setItemMeta(iM);
		return i;
	}
	
}
