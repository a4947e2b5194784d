/*
 * Stand-in for Bukkit's static entry point: hands on to the running Server.
 */
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
	public static Server server;

	public static Server getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	public static BukkitScheduler getScheduler() {
		return server.scheduler;
	}

	public static World getWorld(String name) {
		return server.world.getName().equals(name) ? server.world : null;
	}

	/**
	 * Exact names only, unlike Bukkit, which also matches the start of a name.
	 */
	public static Player getPlayer(String name) {
		return getPlayerExact(name);
	}

	public static Player getPlayerExact(String name) {
		Player p = server.players.get(name.toLowerCase());
		return p != null && p.isOnline() ? p : null;
	}

	public static OfflinePlayer getOfflinePlayer(String name) {
		return server.player(name);
	}

	public static Collection<Player> getOnlinePlayers() {
		Collection<Player> online = new ArrayList<Player>();
		for (Player p : server.players.values())
			if (p.isOnline()) online.add(p);
		return online;
	}

	public static void broadcastMessage(String message) {
		server.print("[broadcast] " + message);
	}

	/**
	 * The owner is dropped; Bukkit keeps it as the inventory's holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}
}
