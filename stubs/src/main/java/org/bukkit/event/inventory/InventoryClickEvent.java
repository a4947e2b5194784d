/*
 * Stand-in for Bukkit's InventoryClickEvent: the item is the one in the slot when it was clicked;
 * raw slots past the open inventory are the player's own.
 */
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final Player who;
	private final Inventory inventory;
	private final ItemStack current;
	private final int rawSlot;

	public InventoryClickEvent(Player who, Inventory inventory, int rawSlot) {
		this.who = who;
		this.inventory = inventory;
		this.rawSlot = rawSlot;
		current = rawSlot < inventory.getSize() ? inventory.getItem(rawSlot) : who.inventory.getItem(rawSlot - inventory.getSize());
	}

	public int getRawSlot() {
		return rawSlot;
	}

	public Player getWhoClicked() {
		return who;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getCurrentItem() {
		return current;
	}
}
