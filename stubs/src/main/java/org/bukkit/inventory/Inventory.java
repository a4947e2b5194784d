/*
 * Stand-in for Bukkit's Inventory: a titled row of slots.
 */
package org.bukkit.inventory;

/**
 * Bukkit's Inventory is an interface; here a plain array.
 */
public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public void clear() {
		java.util.Arrays.fill(items, null);
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder(title);
		for (int i = 0; i < items.length; i++)
			if (items[i] != null) s.append("\n").append(i).append(": ").append(items[i]);
		return s.toString();
	}
}
