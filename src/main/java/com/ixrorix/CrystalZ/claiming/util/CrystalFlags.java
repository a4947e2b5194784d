/*
 * Holds region flag defaults and applies single flag changes to a player's WorldGuard region.
 * addFlags fills the shared newFlags map, parsing each state from a CrystalZOptions string, while
 * INTERACT and USE are always ALLOW. setFlag finds the region named "<player uuid>-<id>" and
 * copies its flags. It sets one flag to ALLOW or DENY, writes the map back and saves the world's
 * regions.
 */
package com.ixrorix.CrystalZ.claiming.util;

import com.ixrorix.CrystalZ.CrystalZOptions;
import com.ixrorix.CrystalZ.claiming.CrystalClaimManager;
import com.ixrorix.CrystalZ.claiming.CrystalRegionManager;
import com.sk89q.worldguard.protection.flags.DefaultFlag;
import com.sk89q.worldguard.protection.flags.Flag;
import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class CrystalFlags {

	/**
	 * This is shared static state, overwritten by every setFlag call and then used in its message.
	 */
	public static String flagValue = "DENY";

	public static String PVP = CrystalZOptions.PVP;
	public static String DAMAGE_ANIMALS = CrystalZOptions.DAMAGE_ANIMALS;
	public static String CHEST_ACCESS = CrystalZOptions.CHEST_ACCESS;
	public static String CREEPER_EXPLOSION = CrystalZOptions.CREEPER_EXPLOSION;
	public static String ENDERPEARL = CrystalZOptions.ENDERPEARL;
	public static String TNT = CrystalZOptions.TNT;
	public static String EXP_DROPS = CrystalZOptions.EXP_DROPS;
	public static String PISTONS = CrystalZOptions.PISTONS;
	public static String POTION_SPLASH = CrystalZOptions.POTION_SPLASH;
	public static String MOB_SPAWNING = CrystalZOptions.MOB_SPAWNING;

	/**
	 * The keys are WorldGuard flags and the values are StateFlag.State values, in a raw map.
	 */
	public static HashMap newFlags = new HashMap();

	/**
	 * Each option string must exactly name a State constant, such as "ALLOW" or "DENY". Otherwise
	 * valueOf throws IllegalArgumentException. Calling this again overwrites the same keys.
	 */
	public static void addFlags() {

		newFlags.put(DefaultFlag.PVP, StateFlag.State.valueOf(CrystalZOptions.PVP));
		newFlags.put(DefaultFlag.DAMAGE_ANIMALS, StateFlag.State.valueOf(CrystalZOptions.DAMAGE_ANIMALS));
		newFlags.put(DefaultFlag.CHEST_ACCESS, StateFlag.State.valueOf(CrystalZOptions.CHEST_ACCESS));
		newFlags.put(DefaultFlag.CREEPER_EXPLOSION, StateFlag.State.valueOf(CrystalZOptions.CREEPER_EXPLOSION));
		newFlags.put(DefaultFlag.ENDERPEARL, StateFlag.State.valueOf(CrystalZOptions.ENDERPEARL));
		newFlags.put(DefaultFlag.TNT, StateFlag.State.valueOf(CrystalZOptions.TNT));
		newFlags.put(DefaultFlag.EXP_DROPS, StateFlag.State.valueOf(CrystalZOptions.EXP_DROPS));
		newFlags.put(DefaultFlag.PISTONS, StateFlag.State.valueOf(CrystalZOptions.PISTONS));
		newFlags.put(DefaultFlag.POTION_SPLASH, StateFlag.State.valueOf(CrystalZOptions.POTION_SPLASH));

		newFlags.put(DefaultFlag.INTERACT, StateFlag.State.ALLOW);
		newFlags.put(DefaultFlag.USE, StateFlag.State.ALLOW);
		newFlags.put(DefaultFlag.MOB_SPAWNING, StateFlag.State.valueOf(CrystalZOptions.MOB_SPAWNING));

	}

	public static void setFlag(Player player, int id, short color, String flagName) {

		// Durability 10 comes from the ALLOW dye. Any other value, including the DENY dye's 8,
		// means DENY.
		if (color == 10) {
			flagValue = "ALLOW";
		} else {
			flagValue = "DENY";
		}

		ProtectedRegion region = CrystalRegionManager
				.getRegion(player.getUniqueId().toString() + "-" + id);
		// The change is made on a new map built from the region's flags, which then replaces the
		// region's whole flag set.
		Map<Flag<?>, Object> flags = new HashMap<Flag<?>, Object>(region.getFlags());
		flags.remove(DefaultFlag.fuzzyMatchFlag(flagName));
		flags.put(DefaultFlag.fuzzyMatchFlag(flagName), StateFlag.State.valueOf(flagValue));
		region.setFlags(flags);

		// Saves the regions of the player's current world after the change.
		CrystalClaimManager.saveRegionCheck(player.getWorld());

		// Fills the <flagName> and <flagValue> placeholders with the name as given and the applied
		// state.
		player.sendMessage(CrystalZOptions.FLAG_CHANGE.replace("<flagName>", flagName).replace("<flagValue>", flagValue));
	}

}
