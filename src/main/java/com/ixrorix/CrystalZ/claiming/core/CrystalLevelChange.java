/*
 * Handles a click on an upgrade item in a crystal menu. The target level comes from the second
 * lore line and the claim id from the third. The crystal is the entity stored for this player in
 * pe. An item whose name contains "§7>" only sends a message naming the next level. Otherwise the
 * purchase goes through CrystalBuy when setupEconomy returns true; when it returns false, the
 * player gets a message and the entry is cleared.
 */
package com.ixrorix.CrystalZ.claiming.core;

import com.ixrorix.CrystalZ.CrystalZ;
import com.ixrorix.CrystalZ.CrystalZOptions;
import com.ixrorix.CrystalZ.claiming.util.CrystalConvert;

import java.util.HashMap;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CrystalLevelChange {

	public static void upgrade(ItemStack item, Player p, HashMap<Player, Entity> pe) {
		// The level is the text after "/" with "§6" removed; a lore line ending "/§6200" gives
		// 200.
		String[] healthS = item.getItemMeta().getLore().get(1).split("/");
		String healthS1 = healthS[1].replace("§6", "");
		// The id is the text after ": " with spaces and the "§a" and "§6" codes removed; "§7Id:
		// §63" gives 3.
		String[] idS = item.getItemMeta().getLore().get(2).split(": ");
		String idS1 = idS[1].replace(" ", "").replace("§a", "").replace("§6", "");
		int level = Integer.valueOf(healthS1);
		int id = Integer.valueOf(idS1);
		Entity entity = pe.get(p);
		// One above the level that CrystalConvert derives from the crystal's current maximum
		// health.
		int levelmore2 = (CrystalConvert.convert(NMSEnderCrystals.getMaxHealth(entity)) + 1);
		if(item.getItemMeta().getDisplayName().contains("§7>")) {
			p.sendMessage(CrystalZOptions.PER_UPGRADE_MESSAGE.replace("<level>", String.valueOf(levelmore2)));
			return;
		}
		ItemMeta im = item.getItemMeta();
		if(CrystalZ.getInstance().setupEconomy())
			CrystalBuy.tryBuy(entity, p, id, level, im);
		else {
			// This branch sends the message and clears the entry without calling
			// NMSEnderCrystals.set.
			int newlevel = CrystalConvert.convert(level);
			p.sendMessage(CrystalZOptions.UPGRADE_MESSAGE.replace("<id>", String.valueOf(id)).replace("<newlevel>", String.valueOf(newlevel)));
			pe.remove(p);
		}
		
		
	}
	
}
