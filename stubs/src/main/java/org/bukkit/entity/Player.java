/*
 * Stand-in for Bukkit's Player: an offline-mode UUID from the name, the permission nodes granted
 * to it, its own inventory and the one it has open; what reaches the player is printed after its
 * name.
 */
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;

public class Player extends Entity implements OfflinePlayer {
	private final String name;
	private final UUID uuid;
	public boolean online;
	public Set<String> permissions = new HashSet<String>();
	public Inventory open;
	public Inventory inventory = new Inventory(36, "inventory");

	public Player(String name, World world) {
		super(world, new Location(world, 0, 64, 0), EntityType.PLAYER);
		this.name = name;
		uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public boolean isOnline() {
		return online;
	}

	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public void sendMessage(String message) {
		Bukkit.getServer().print("[" + name + "] " + message);
	}

	public void playSound(Location loc, Sound sound, float volume, float pitch) {
		sendMessage("sound " + sound);
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		sendMessage("opens " + inventory.getTitle());
	}

	public void closeInventory() {
		open = null;
	}

	public boolean teleport(Location loc) {
		location = loc;
		sendMessage("teleported to " + loc);
		return true;
	}
}
