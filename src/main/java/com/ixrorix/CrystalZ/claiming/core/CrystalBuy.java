/*
 * Charges a player for a crystal upgrade and applies it. The price is read from the clicked item's
 * display name. If the balance covers it, the amount is withdrawn and the crystal's name is
 * rewritten to the new level at full health. A firework is launched, a message is sent and the
 * player's entry in CrystalGlobalClick.pe is cleared.
 */
package com.ixrorix.CrystalZ.claiming.core;

import com.ixrorix.CrystalZ.CrystalZ;
import com.ixrorix.CrystalZ.CrystalZOptions;
import com.ixrorix.CrystalZ.claiming.core.menu.click.CrystalGlobalClick;
import com.ixrorix.CrystalZ.claiming.util.CrystalConvert;
import com.ixrorix.CrystalZ.players.util.FireWorks;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.ItemMeta;

public class CrystalBuy {

	public static void tryBuy(Entity entity, Player p, int id, int level, ItemMeta im) {
		// Strips the fixed prefix and suffix, so a name "§7[§a§lPrix: §e§l250§7]" leaves "250".
		String priceS = im.getDisplayName().replace("§7[§a§lPrix: §e§l", "").replace("§7]", "");
		double balance = CrystalZ.getInstance().getBalance(p);
		// Any text left beyond the number makes parseDouble throw.
		double price = Double.parseDouble(priceS);
		if(balance >= price) {
			CrystalZ.getInstance().econ.withdrawPlayer(p.getName(), price);
			// The level is written as both current and maximum health, so the upgrade also
			// restores full health.
			NMSEnderCrystals.set(entity, level, id, p.getName());
			FireWorks.launch(entity.getLocation(), entity.getWorld());
			int newlevel = CrystalConvert.convert(level);
			p.sendMessage(CrystalZOptions.UPGRADE_MESSAGE.replace("<id>", String.valueOf(id)).replace("<newlevel>", String.valueOf(newlevel)));
			CrystalGlobalClick.pe.remove(p);
		} else {
			p.sendMessage(CrystalZOptions.NO_ENOUGHT_MONEY);
		}
		
	}
	
}
