/*
 * Handles clicks in the crystal menu in two steps. First, clicking a flag item replaces the menu
 * with two dyes, ALLOW (durability 10) and DENY (durability 8). Second, clicking one of those dyes
 * closes the menu and applies that state to the flag through CrystalFlags.setFlag. The crystal
 * entity is looked up per player in CrystalGlobalClick.pe, and its claim id picks the region. Both
 * steps check the "crystal.editflags" permission. The flag name travels from the clicked item to
 * the dye through the item display names.
 */
package com.ixrorix.CrystalZ.claiming.core.menu.click;

import com.ixrorix.CrystalZ.CrystalZOptions;
import com.ixrorix.CrystalZ.claiming.core.NMSEnderCrystals;
import com.ixrorix.CrystalZ.claiming.util.CrystalFlags;
import com.ixrorix.CrystalZ.command.CrystalCommand;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CrystalFlagsClick implements Listener {

	@EventHandler
	public void click(InventoryClickEvent e) {

		// The title match ignores case.
		if (e.getInventory().getTitle().equalsIgnoreCase(CrystalZOptions.CRYSTAL_MENU)) {

			Player player = (Player) e.getWhoClicked();

			// Only items of the menu itself count, not those in the player's own inventory.
			if (e.getCurrentItem() == null || e.getRawSlot() >= e.getInventory().getSize()) {
				return;
			} else {

				// A player with no entry in pe has no crystal to act on, so the menu closes.
				if (!CrystalGlobalClick.pe.containsKey(player)) {
					player.closeInventory();
					return;
				} else {

					ItemStack item = e.getCurrentItem();
					Inventory inv = e.getInventory();
					Entity ent = CrystalGlobalClick.pe.get(player);
					String claimId = NMSEnderCrystals.getClaimId(ent);
					// The claim id read from the entity must parse as an int, or a
					// NumberFormatException stops the handler.
					int id = Integer.valueOf(claimId);

					// Each listed flag item opens the allow/deny choice for the flag named on the
					// clicked item. The dye is the choice item that setupFlagInventory places, so
					// clicking it applies the choice.
					switch (item.getType()) {
					case TNT:
						setupFlagInventory(player, inv, getFlagName(item));
						break;
					case PISTON_STICKY_BASE:
						setupFlagInventory(player, inv, getFlagName(item));
						break;
					case CHEST:
						setupFlagInventory(player, inv, getFlagName(item));
						break;
					case EXP_BOTTLE:
						setupFlagInventory(player, inv, getFlagName(item));
						break;
					case POTION:
						setupFlagInventory(player, inv, getFlagName(item));
						break;
					case ENDER_PEARL:
						setupFlagInventory(player, inv, getFlagName(item));
						break;
					case EGG:
						setupFlagInventory(player, inv, getFlagName(item));
						break;
					case MONSTER_EGG:
						setupFlagInventory(player, inv, getFlagName(item));
						break;
					case DIAMOND_SWORD:
						setupFlagInventory(player, inv, getFlagName(item));
						break;
					case MOB_SPAWNER:
						setupFlagInventory(player, inv, getFlagName(item));
						break;
					// The dye's durability tells setFlag the state: 10 means ALLOW, and any other
					// value means DENY. The flag name is read back from the dye's own display
					// name.
					case INK_SACK:
						player.closeInventory();
						if (CrystalCommand.hasPermission("crystal.editflags", player))
							CrystalFlags.setFlag(player, id, item.getDurability(), getFlagName(item));
						break;
					default:
						break;
					}

				}
			}

		}
	}

	/**
	 * Without the permission the menu stays as it was. Otherwise only slots 21 and 23 are filled.
	 */
	public void setupFlagInventory(Player player, Inventory inv, String flagName) {

		if (CrystalCommand.hasPermission("crystal.editflags", player)) {
			inv.clear();
			inv.setItem(21, getDyeItem(flagName, (short) 10));
			inv.setItem(23, getDyeItem(flagName, (short) 8));
		}
	}

	/**
	 * Spaces, "§a" and "§c" are removed, and the text before the first ":" is upper-cased. For
	 * example, "pvp : §aALLOW" becomes "pvp:ALLOW", which gives "PVP". A name without ":" is
	 * returned whole, upper-cased.
	 */
	public String getFlagName(ItemStack item) {
		String[] part1 = item.getItemMeta().getDisplayName().replace(" ", "").replace("§a", "").replace("§c", "")
				.split(":");
		String flagName = part1[0].toUpperCase();
		return flagName;
	}

	private ItemStack getDyeItem(String flagName, short color) {
		ItemStack item = new ItemStack(Material.INK_SACK, 1, color);
		ItemMeta im = item.getItemMeta();
		im.setDisplayName(getColor(color, flagName));
		item.setItemMeta(im);
		return item;
	}

	/**
	 * This uses the same 10-versus-other rule as CrystalFlags.setFlag, so the label matches the
	 * state that will be applied.
	 */
	private String getColor(short color, String flagName) {
		if (color == 10) {
			flagName = flagName + " : §aALLOW";
		} else {
			flagName = flagName + " : §cDENY";
		}
		return flagName;

	}

}
