package com.ixrorix.CrystalZ.claiming.core;

import com.ixrorix.CrystalZ.CrystalZOptions;
import com.ixrorix.CrystalZ.claiming.core.menu.click.CrystalGlobalClick;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Handles the level items that RankupMenu puts in the crystal menu: a coal block is a level not
 * yet unlocked, stained clay one already unlocked.
 */
public class CrystalUpgrader implements Listener {

	@EventHandler
	public void click(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		if (e.getInventory().getTitle().equalsIgnoreCase(CrystalZOptions.CRYSTAL_MENU) && item != null
				&& CrystalGlobalClick.pe.containsKey(p) && e.getRawSlot() < e.getInventory().getSize()) {
			if (item.getType() == Material.COAL_BLOCK)
				CrystalLevelChange.upgrade(item, p, CrystalGlobalClick.pe);
			if (item.getType() == Material.STAINED_CLAY)
				p.sendMessage(CrystalZOptions.CRYSTAL_NO_RETROGRADABLE);
		}
	}

}
