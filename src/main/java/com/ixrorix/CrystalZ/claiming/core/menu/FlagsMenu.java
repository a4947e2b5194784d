/*
 * Fills an inventory with one item per WorldGuard state flag of the player's claim region, whose
 * id is UUID-id. Each item is named "Name : VALUE", with the value green for ALLOW and red
 * otherwise. update clears the inventory first, so redrawing it replaces every item. Regions are
 * fetched through CrystalRegionManager.getRegion, which reads the world named "world".
 */
package com.ixrorix.CrystalZ.claiming.core.menu;

import com.ixrorix.CrystalZ.claiming.CrystalRegionManager;
import com.sk89q.worldguard.protection.flags.DefaultFlag;
import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FlagsMenu {

	private static String getColor(String s) {
		// The match ignores case; "allow" becomes "§aallow" and "DENY" becomes "§cDENY".
		if(s.equalsIgnoreCase("ALLOW"))
			s = "§a" + s;
		else
			s = "§c" + s;
		return s;
	}
	
	public static void update(Inventory i, Player p, int id) {
		// Ten flags fill slots 10 to 16 and 19 to 21.
		i.clear();
		i.setItem(10, get(Material.DIAMOND_SWORD, getFlagValue(p, id, DefaultFlag.PVP), "PvP", 0));
		i.setItem(11, get(Material.EGG, getFlagValue(p, id, DefaultFlag.DAMAGE_ANIMALS), "Damage-Animals", 0));
		i.setItem(12, get(Material.CHEST, getFlagValue(p, id, DefaultFlag.CHEST_ACCESS), "Chest-Access", 0));
		i.setItem(13, get(Material.MONSTER_EGG, getFlagValue(p, id, DefaultFlag.CREEPER_EXPLOSION), "Creeper-Explosion", 50));
		i.setItem(14, get(Material.ENDER_PEARL, getFlagValue(p, id, DefaultFlag.ENDERPEARL), "EnderPearl", 0));
		i.setItem(15, get(Material.TNT, getFlagValue(p, id, DefaultFlag.TNT), "Tnt", 0));
		i.setItem(16, get(Material.EXP_BOTTLE, getFlagValue(p, id, DefaultFlag.EXP_DROPS), "Exp-Drops", 0));
		i.setItem(19, get(Material.PISTON_STICKY_BASE, getFlagValue(p, id, DefaultFlag.PISTONS), "Pistons", 0));
		i.setItem(20, get(Material.POTION, getFlagValue(p, id, DefaultFlag.POTION_SPLASH), "Potion-Splash", 0));
		i.setItem(21, get(Material.MOB_SPAWNER, getFlagValue(p, id, DefaultFlag.MOB_SPAWNING), "Mob-Spawning", 0));
	}
	
	@SuppressWarnings("deprecation")
	public static ItemStack get(Material mat, String value, String name, int data) {
		
		// data is passed as the item's damage value; only the creeper item passes a non-zero one.
		ItemStack i = new ItemStack(mat, 1, (byte) data);
		ItemMeta iM = i.getItemMeta();
		String v = getColor(value);
		iM.setDisplayName(name + " : " + v);
		i.setItemMeta(iM);
		return i;
	}
	
	public static String getFlagValue(Player p, int id, StateFlag flag) {
		String region = p.getUniqueId().toString() + "-" + id;
		ProtectedRegion rg = CrystalRegionManager.getRegion(region);
		// The shown text is the flag state's toString, such as ALLOW or DENY.
		return rg.getFlag(flag).toString();
	}
	
}
