/*
 * Builds a level-up menu for a crystal: one item per configured level, each marked unlocked, next
 * or locked against the crystal's current level. update reads the crystal's max health and claim
 * id out of its display name, turns the health into a level through CrystalConvert, and hands both
 * to setContents. setContents reads each "LevelUp.lvlN" entry as "health,price" and places the
 * item that getLevel builds. The static lvl field holds the item built by the latest getLevel call
 * and is replaced on every call.
 */
package com.ixrorix.CrystalZ.claiming.core.menu;

import com.ixrorix.CrystalZ.CrystalZ;
import com.ixrorix.CrystalZ.claiming.util.CrystalConvert;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RankupMenu {

	public static ItemStack lvl = new ItemStack(Material.GLASS, 1);
	public static FileConfiguration config = CrystalZ.getInstance().getConfig();

	public static void update(Inventory inv, String crystalName) {
		// Clearing first means slots without a matching config entry stay empty.
		inv.clear();

		String[] split1 = crystalName.split("/");
		// The text between the first "/" and the first "§7-" after it is the max health, with
		// spaces removed. It must parse as an int, or valueOf throws NumberFormatException.
		String[] split2 = split1[1].split("§7-");
		String maxHealth = split2[0].replace(" ", "");
		// CrystalConvert returns the highest index from 0 to 50 whose entry starts with this
		// health. If none matches, it returns 1.
		int level = CrystalConvert.convert(Integer.valueOf(maxHealth));

		String[] split3 = crystalName.split("-");
		// The id sits in the third "-"-separated segment. For example, " Id: §a7" splits on spaces
		// into "", "Id:", "§a7", and token 2 becomes 7.
		String[] split4 = split3[2].split(" ");
		String claimId = split4[2].replace(" ", "").replace("§a", "");
		int id = Integer.valueOf(claimId);

		setContents(inv, level, id);
	}

	public static void setContents(Inventory inv, int level, int id) {
		for (int i = 0; i < inv.getSize(); i++) {
			String path = "LevelUp.lvl";
			int i2 = i;

			// Slot i shows level i + 1, so slot 0 reads LevelUp.lvl1. An entry "500,1000" gives
			// health 500 and price 1000.0.
			if (config.contains(path + (i2 + 1))) {
				String number = config.getString(path + (i2 + 1)); // [health, price]
				String[] split1 = number.split(",");
				String healthValue = split1[0];
				String costValue = split1[1];

				int health = Integer.valueOf(healthValue);
				double prix = Double.valueOf(costValue);

				inv.setItem(i2, getLevel(i2 + 1, health, level, id, prix));

			}

		}

	}

	/**
	 * With currentLevel 2, levels 1 and 2 show as green clay marked UNLOCKED. Level 3, the next
	 * one, shows its price in square brackets. Levels 4 and up show it between arrows on a coal
	 * block.
	 */
	public static ItemStack getLevel(int level, int health, int currentLevel, int id, double prix) {

		// The meta is taken from the previously built lvl before lvl is replaced, then applied to
		// the new item.
		ItemMeta im = lvl.getItemMeta();

		if (currentLevel >= level) {

			lvl = new ItemStack(Material.STAINED_CLAY, 1, (short) 5);
			im.setDisplayName("Level " + level + " §7[§aUNLOCKED§7]");

		} else {

			lvl = new ItemStack(Material.COAL_BLOCK, 1);
			im.setDisplayName("§7>§a§lPrix: §e§l" + prix + "§7<");

			if (currentLevel == level - 1) {
				im.setDisplayName("§7[§a§lPrix: §e§l" + prix + "§7]");
			}
		}

		im.setLore(Arrays.asList("§aLevel:§6 " + level, "§aVie: §6" + health + "§7/§6" + health, "§aId: " + id));
		lvl.setItemMeta(im);
		return lvl;
	}

}
