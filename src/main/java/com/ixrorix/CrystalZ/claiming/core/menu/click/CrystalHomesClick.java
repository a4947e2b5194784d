package com.ixrorix.CrystalZ.claiming.core.menu.click;

import com.ixrorix.CrystalZ.CrystalZ;
import com.ixrorix.CrystalZ.CrystalZOptions;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class CrystalHomesClick implements Listener {

	/**
	 * This is read once, when the listener is created.
	 */
	public int time = CrystalZOptions.TELEPORT_COUNTDOWN;

	@EventHandler
	public void click(InventoryClickEvent e) {

		if (e.getInventory().getTitle().equalsIgnoreCase(CrystalZOptions.HOME_MENU)) {

			Player player = (Player) e.getWhoClicked();

			// Slots at or beyond the menu size belong to the player's own inventory, so they are
			// ignored.
			if (e.getCurrentItem() != null && e.getRawSlot() < e.getInventory().getSize() && e.getCurrentItem().getType() == Material.WOOL) {

				if (e.getCurrentItem().getItemMeta().hasDisplayName()) {
					e.setCancelled(true);

					player.closeInventory();

					String xS = e.getCurrentItem().getItemMeta().getLore().get(4).replace("§7x: §a", "");
					String yS = e.getCurrentItem().getItemMeta().getLore().get(5).replace("§7y: §a", "");
					String zS = e.getCurrentItem().getItemMeta().getLore().get(6).replace("§7z: §a", "");

					// The world is always the player's current world, not one stored on the item.
					Location home = new Location(player.getWorld(), toDouble(xS), toDouble(yS), toDouble(zS));

					player.sendMessage(CrystalZOptions.TELEPORT_MESSAGE.replace("<time>", String.valueOf(time)));
					countdown(time, player, home);
				}

			}

		}

	}

	private void countdown(int time, Player player, Location home) {

		// Bukkit runs 20 ticks per second, so a time of 5 gives a 100-tick delay.
		Bukkit.getScheduler().scheduleSyncDelayedTask(CrystalZ.getInstance(), new Runnable() {

			@Override
			public void run() {

				player.teleport(home);
				player.sendMessage(CrystalZOptions.TELEPORTED);
			}

		}, 20 * time);
	}

	private double toDouble(String name) {
		return Double.valueOf(name);
	}

}
