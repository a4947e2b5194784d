/*
 * Opens a 45-slot menu for one claim holding six buttons in two rows: slots 10, 13 and 16, then
 * 28, 31 and 34. Only the delete, add-player and remove-player buttons carry the claim number in
 * their names. The level-up, flags and homes buttons are identical for every claim. Each button is
 * a single item whose display name is set through its ItemMeta.
 */
package com.ixrorix.CrystalZ.claiming.core.menu;

import com.ixrorix.CrystalZ.CrystalZOptions;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CrystalMenu {

	public static void open(Player p, int id) {
		String title = CrystalZOptions.CRYSTAL_MENU;
		Inventory i = Bukkit.createInventory(null, 45, title);
		setContents(i, id);
		p.openInventory(i);
	}
	
	private static void setContents(Inventory i, int id) {
		
		// Top row: delete, level-up and add; bottom row: remove, flags and homes. The slots are
		// three apart so empty slots separate the buttons.
		i.setItem(10, getDelete(id));
		i.setItem(13, getLevelUp());
		i.setItem(16, getAdd(id));
		i.setItem(28, getRemove(id));
		i.setItem(31, getFlags());
		i.setItem(34, getHomes());
		
	}
	
	private static ItemStack getHomes() {
		ItemStack i = new ItemStack(Material.IRON_DOOR, 1);
		ItemMeta iM = i.getItemMeta();
		iM.setDisplayName("§a§lTeleport to an other home");
		i.setItemMeta(iM);
		return i;
	}
	
	private static ItemStack getLevelUp() {
		ItemStack i = new ItemStack(Material.BEDROCK, 1);
		ItemMeta iM = i.getItemMeta();
		iM.setDisplayName("§a§lUpgrade Your Crystal Core");
		i.setItemMeta(iM);
		return i;
	}
	
	private static ItemStack getAdd(int id) {
		ItemStack i = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		ItemMeta iM = i.getItemMeta();
		// The claim number ends the name, so claim 4 reads "Add a Player / Claim n°4".
		iM.setDisplayName("§c§lAdd a Player / Claim n°" + id);
		i.setItemMeta(iM);
		return i;
	}
	
	private static ItemStack getRemove(int id) {
		ItemStack i = new ItemStack(Material.SKULL_ITEM, 1, (short) 1);
		ItemMeta iM = i.getItemMeta();
		iM.setDisplayName("§c§lRemove a Player / Claim n°" + id);
		i.setItemMeta(iM);
		return i;
	}
	
	private static ItemStack getDelete(int id) {
		ItemStack i = new ItemStack(Material.LAVA_BUCKET, 1);
		ItemMeta iM = i.getItemMeta();
		iM.setDisplayName("§c§lDelete Claim n°" + id);
		i.setItemMeta(iM);
		return i;
	}
	
	private static ItemStack getFlags() {
		ItemStack i = new ItemStack(Material.WOOL, 1, (short) 14);
		ItemMeta iM = i.getItemMeta();
		iM.setDisplayName("§c§lClaim Flags");
		i.setItemMeta(iM);
		return i;
	}
	
}
