/*
 * Lets a crystal's owner manage the claim through a chest menu. Right-clicking an ender crystal
 * whose stored owner name matches the player's, ignoring case, records that crystal in pe and
 * opens the crystal menu for its claim id. Later clicks in a menu with that title look the crystal
 * up in pe and act on the clicked item's material. CrystalUpgrader reads pe too, so no button does
 * anything before that right-click.
 */
package com.ixrorix.CrystalZ.claiming.core.menu.click;

import com.ixrorix.CrystalZ.CrystalZOptions;
import com.ixrorix.CrystalZ.claiming.CrystalControlMembers;
import com.ixrorix.CrystalZ.claiming.CrystalRegionManager;
import com.ixrorix.CrystalZ.claiming.core.NMSEnderCrystals;
import com.ixrorix.CrystalZ.claiming.core.menu.CrystalHomeMenu;
import com.ixrorix.CrystalZ.claiming.core.menu.CrystalMenu;
import com.ixrorix.CrystalZ.claiming.core.menu.FlagsMenu;
import com.ixrorix.CrystalZ.claiming.core.menu.RankupMenu;

import java.util.HashMap;

import org.bukkit.entity.EnderCrystal;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Opens the crystal menu for the crystal's owner and handles its six buttons.
 */
public class CrystalGlobalClick implements Listener {

	/**
	 * The crystal each player is working on, set when its owner right-clicks it.
	 */
	public static HashMap<Player, Entity> pe = new HashMap<Player, Entity>();

	@EventHandler
	public void interact(PlayerInteractEntityEvent e) {
		Player p = e.getPlayer();
		Entity entity = e.getRightClicked();
		if (entity instanceof EnderCrystal && NMSEnderCrystals.getPlayerName(entity).equalsIgnoreCase(p.getName())) {
			pe.put(p, entity);
			CrystalMenu.open(p, Integer.valueOf(NMSEnderCrystals.getClaimId(entity)));
		}
	}

	@EventHandler
	public void click(InventoryClickEvent e) {
		if (e.getInventory().getTitle().equalsIgnoreCase(CrystalZOptions.CRYSTAL_MENU)) {
			// Nothing can be taken out of the menu.
			e.setCancelled(true);
			Player p = (Player) e.getWhoClicked();
			ItemStack item = e.getCurrentItem();
			Entity entity = pe.get(p);
			// Empty slots, slots at or past the menu size (the player's own inventory) and players
			// with no crystal in pe stop here, and the click stays cancelled.
			if (item == null || entity == null || e.getRawSlot() >= e.getInventory().getSize()) {
				return;
			}
			String id = NMSEnderCrystals.getClaimId(entity);
			switch (item.getType()) {
			// Deletes the region and the crystal, then drops the pe entry so that further clicks
			// in a menu of this title do nothing.
			case LAVA_BUCKET:
				CrystalRegionManager.unclaim(p, id);
				NMSEnderCrystals.remove(entity);
				p.playSound(entity.getLocation(), CrystalZOptions.CRYSTAL_DESTROY_SOUND, 8, 8);
				p.sendMessage(CrystalZOptions.PREFIX + CrystalZOptions.UNCLAIM_MESSAGE);
				p.closeInventory();
				pe.remove(p);
				break;
			case BEDROCK:
				RankupMenu.update(e.getInventory(), entity.getCustomName());
				break;
			case SKULL_ITEM:
				// The crystal stays in pe: the chat handler reads the claim from it.
				p.closeInventory();
				// Durability 3 is the player-head skull, which starts adding a member; any other
				// skull starts removing one.
				if (item.getDurability() == 3) {
					CrystalControlMembers.add.put(p, Integer.valueOf(id));
					p.sendMessage(CrystalZOptions.ADDPLAYER_MESSAGE);
				} else {
					CrystalControlMembers.remove.put(p, Integer.valueOf(id));
					p.sendMessage(CrystalZOptions.REMOVEPLAYER_MESSAGE);
				}
				break;
			case WOOL:
				FlagsMenu.update(e.getInventory(), p, Integer.valueOf(id));
				break;
			case IRON_DOOR:
				CrystalHomeMenu.open(p);
				break;
			default:
				break;
			}
		}
	}

}
