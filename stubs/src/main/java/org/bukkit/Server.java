/*
 * Stand-in for Bukkit's Server: the one world, every player ever seen (by lower-case name), the
 * managers, and the console text that what happens is printed to.
 */
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	public World world = new World("world");
	public Map<String, Player> players = new LinkedHashMap<String, Player>();
	public PluginManager pluginManager = new PluginManager();
	public ServicesManager servicesManager = new ServicesManager();
	public BukkitScheduler scheduler = new BukkitScheduler();
	public StringBuilder out = new StringBuilder();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	/**
	 * The known player of that name, made (offline, same UUID ever after) when first asked for.
	 */
	public Player player(String name) {
		Player p = players.get(name.toLowerCase());
		if (p == null) {
			p = new CraftPlayer(name, world);
			players.put(name.toLowerCase(), p);
		}
		return p;
	}

	public void print(String line) {
		out.append(line).append('\n');
	}
}
