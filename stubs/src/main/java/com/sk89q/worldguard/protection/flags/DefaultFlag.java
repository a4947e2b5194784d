/*
 * Stand-in for WorldGuard's DefaultFlag: the built-in flags the plug-in sets.
 */
package com.sk89q.worldguard.protection.flags;

public class DefaultFlag {
	public static final StateFlag PVP = new StateFlag("pvp");
	public static final StateFlag DAMAGE_ANIMALS = new StateFlag("damage-animals");
	public static final StateFlag CHEST_ACCESS = new StateFlag("chest-access");
	public static final StateFlag CREEPER_EXPLOSION = new StateFlag("creeper-explosion");
	public static final StateFlag ENDERPEARL = new StateFlag("enderpearl");
	public static final StateFlag TNT = new StateFlag("tnt");
	public static final StateFlag EXP_DROPS = new StateFlag("exp-drops");
	public static final StateFlag PISTONS = new StateFlag("pistons");
	public static final StateFlag POTION_SPLASH = new StateFlag("potion-splash");
	public static final StateFlag MOB_SPAWNING = new StateFlag("mob-spawning");
	public static final StateFlag INTERACT = new StateFlag("interact");
	public static final StateFlag USE = new StateFlag("use");
	public static final Flag<String> GREET_MESSAGE = new Flag<String>("greeting");
	public static final Flag<String> FAREWELL_MESSAGE = new Flag<String>("farewell");
	/**
	 * Only these fourteen flags can be matched; WorldGuard's own list holds many more, build among
	 * them.
	 */
	private static final Flag<?>[] FLAGS = { PVP, DAMAGE_ANIMALS, CHEST_ACCESS, CREEPER_EXPLOSION, ENDERPEARL, TNT,
			EXP_DROPS, PISTONS, POTION_SPLASH, MOB_SPAWNING, INTERACT, USE, GREET_MESSAGE, FAREWELL_MESSAGE };

	/**
	 * The flag whose name matches, ignoring case and dashes; null when none does.
	 */
	public static Flag<?> fuzzyMatchFlag(String id) {
		for (Flag<?> flag : FLAGS)
			if (flag.getName().replace("-", "").equalsIgnoreCase(id.replace("-", ""))) return flag;
		return null;
	}
}
