/*
 * Stand-in for Bukkit 1.8's Material: the materials the plug-in names, with their 1.8 ids.
 */
package org.bukkit;

public enum Material {
	BEDROCK(7), GLASS(20), PISTON_STICKY_BASE(29), WOOL(35), TNT(46), MOB_SPAWNER(52), CHEST(54), STAINED_CLAY(159),
	COAL_BLOCK(173), DIAMOND_SWORD(276), LAVA_BUCKET(327), IRON_DOOR(330), EGG(344), INK_SACK(351), ENDER_PEARL(368),
	POTION(373), MONSTER_EGG(383), EXP_BOTTLE(384), SKULL_ITEM(397);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public static Material getMaterial(int id) {
		for (Material m : values())
			if (m.id == id) return m;
		return null;
	}
}
