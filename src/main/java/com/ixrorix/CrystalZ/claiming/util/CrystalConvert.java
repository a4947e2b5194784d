package com.ixrorix.CrystalZ.claiming.util;

import com.ixrorix.CrystalZ.CrystalZ;

import org.bukkit.configuration.file.FileConfiguration;

public class CrystalConvert {

	public static FileConfiguration config = CrystalZ.getInstance().getConfig();

	/**
	 * Returns the last index from 0 to 50 whose LevelUp entry starts with maxHealth, or 1 when
	 * none match.
	 */
	public static int convert(int maxHealth) {

		int level = 1;
		for (int i = 0; i <= 50; i++) {

			if (config.contains("LevelUp.lvl" + i)) {
				String[] levelEntry = config.getString("LevelUp.lvl" + i).split(",");
				int levelHealth = Integer.valueOf(levelEntry[0]);

				if (levelHealth == maxHealth) {
					level = i;
				}

			}
		}
		return level;

	}
}
