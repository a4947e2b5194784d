/*
 * Keeps each claim crystal's state entirely in its custom name, shaped "§a<owner> §7-
 * §a<health>/<max> §7- §aId <id>". Every getter splits that name on "-" and strips colour codes
 * and spaces to read one field. damage, heal and the double set rewrite the whole name. They keep
 * the owner given by the caller and copy max and id from the name being replaced.
 */
package com.ixrorix.CrystalZ.claiming.core;

import com.ixrorix.CrystalZ.CrystalZ;
import com.ixrorix.CrystalZ.CrystalZOptions;

import net.minecraft.server.v1_8_R3.EntityEnderCrystal;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEnderCrystal;
import org.bukkit.entity.EnderCrystal;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class NMSEnderCrystals {

	public static void spawn(Location loc, Player p, int id) {
		
		EnderCrystal crystal = (EnderCrystal) loc.getWorld().spawnEntity(loc, EntityType.ENDER_CRYSTAL);
		
		EntityEnderCrystal entityEnderCrystal = ((CraftEnderCrystal) crystal).getHandle();
		// The first value of the LevelUp.lvl1 config entry is used as both current and maximum
		// health.
		entityEnderCrystal.setCustomName("§a" + p.getName() + " §7- §a" + getDefaultHealth() + "/" + getDefaultHealth() + " §7- §aId " + id);
		entityEnderCrystal.setCustomNameVisible(true);
		p.playSound(loc, CrystalZOptions.CRYSTAL_SPAWN_SOUND, 8, 8);
		
	}

	public static String getPlayerName(Entity entity) {
		
		EntityEnderCrystal entityEnderCrystal = ((CraftEnderCrystal) entity).getHandle();
		String name = entityEnderCrystal.getCustomName();
		// Field 0 is the owner; "§aSteve §7" becomes "Steve".
		String[] nameS = name.split("-");
		nameS[0] = nameS[0].replace("§a", "").replace("§7", "").replace(" ", "");
		return nameS[0];
		
	}
	
	public static double getHealth(Entity entity) {
		
		EntityEnderCrystal entityEnderCrystal = ((CraftEnderCrystal) entity).getHandle();
		String name = entityEnderCrystal.getCustomName();
		String[] nameS = name.split("-");
		nameS[1] = nameS[1].replace("§a", "").replace("§7", "").replace(" ", "");
		String[] bar = nameS[1].split("/");
		// Parsed as a double because damage and heal write the current health as a double, such as
		// "95.5".
		return Double.parseDouble(bar[0]);
		
	}
	
	public static int getMaxHealth(Entity entity) {
		
		EntityEnderCrystal entityEnderCrystal = ((CraftEnderCrystal) entity).getHandle();
		String name = entityEnderCrystal.getCustomName();
		String[] nameS = name.split("-");
		nameS[1] = nameS[1].replace("§a", "").replace("§7", "").replace(" ", "");
		String[] bar = nameS[1].split("/");
		// Both set methods write max from an int, so this parse succeeds on names they produce.
		return Integer.valueOf(bar[1]);
		
	}

	public static void damage(String playerName, Entity entity, double damage) {
		
		double h = getHealth(entity) - damage;
		// At zero or below the name is left unchanged; this method never removes the crystal.
		if(h>0) {
			try {
				EntityEnderCrystal entityEnderCrystal = ((CraftEnderCrystal) entity).getHandle();
				// getMaxHealth and getClaimId read the old name here, before setCustomName
				// replaces it.
				entityEnderCrystal.setCustomName("§a" + playerName + " §7- §a" + h + "/" + getMaxHealth(entity) + " §7- §aId " + getClaimId(entity));
				entityEnderCrystal.setCustomNameVisible(true);
			} catch(NumberFormatException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * Health is capped at max. Reaching or overshooting it writes exactly max, and below max writes
	 * h.
	 */
	public static void heal(String playerName, Entity entity, double heal) {
		
		double h = getHealth(entity) + heal;
		// Example: health 90, max 100, heal 15 gives 105, which writes 100.
		if(h >= getMaxHealth(entity)) {
			set(entity, playerName, getMaxHealth(entity));
			return;
		} 
		set(entity, playerName, h);
		
	}

	/**
	 * Keeps the current max and id and replaces only the owner and the current health.
	 */
	public static void set(Entity entity, String playerName, double h) {
		
		EntityEnderCrystal entityEnderCrystal = ((CraftEnderCrystal) entity).getHandle();
		entityEnderCrystal.setCustomName("§a" + playerName + " §7- §a" + h + "/" + getMaxHealth(entity) + " §7- §aId " + getClaimId(entity));
		entityEnderCrystal.setCustomNameVisible(true);
		
	}

	public static String getClaimId(Entity entity) {
		
		EntityEnderCrystal entityEnderCrystal = ((CraftEnderCrystal) entity).getHandle();
		String name = entityEnderCrystal.getCustomName();
		String[] nameS = name.split("-");
		// Field 2 after stripping is the bare id; "§aId 3" gives "3".
		nameS[2] = nameS[2].replace("§a", "").replace("§7", "").replace(" ", "").replace("Id", "");
		// A decimal part is cut off by turning "." into "/" and keeping the text before it, so
		// "3.0" gives "3".
		nameS[2] = nameS[2].replace(".", "/");
		if(nameS[2].contains("/")) {
			String[] spl = nameS[2].split("/");
			nameS[2] = spl[0];
		}
		return nameS[2];
		
	}

	/**
	 * Writes health as both current and max, which sets a new level at full health.
	 */
	public static void set(Entity entity, int health, int id, String playerName) {
		
		EntityEnderCrystal entityEnderCrystal = ((CraftEnderCrystal) entity).getHandle();
		entityEnderCrystal.setCustomName("§a" + playerName + " §7- §a" + health + "/" + health + " §7- §aId " + id);
		entityEnderCrystal.setCustomNameVisible(true);
		
	}
	
	public static String getDefaultHealth() {
		FileConfiguration config = CrystalZ.getInstance().getConfig();
		// Takes the first comma-separated value of the entry; "100,500" gives "100".
		return config.getString("LevelUp.lvl1").split(",")[0];
	}

	public static void remove(Entity entity) {
		entity.remove();
	}
	
}
