/*
 * Stand-in for the host server, driven from a console: starts world "world", WorldGuard, an
 * in-memory economy and the plug-in named by the plugin.yml on the class path (data folder
 * plugins/<name>/ under root), then plays one console line at a time (verbs in README).
 */
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EnderCrystal;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ConsoleServer extends Server {
	private final Economy economy = new Economy();
	private final WorldGuardPlugin worldGuard = new WorldGuardPlugin();

	public ConsoleServer(File root) throws ReflectiveOperationException {
		Bukkit.server = this;
		pluginManager.addPlugin("WorldGuard", worldGuard);
		servicesManager.register(Economy.class, economy);
		PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(root, "plugins/" + description.getName()));
		pluginManager.addPlugin(description.getName(), plugin);
		plugin.onEnable();
		print(description.getName() + " " + description.getVersion() + " enabled");
	}

	/**
	 * Plays one console line and returns what it printed.
	 */
	public String run(String line) {
		out.setLength(0);
		String[] a = line.trim().split(" +");
		try {
			int colon = line.indexOf(": ");
			if (colon > 0) type(player(line.substring(0, colon)), line.substring(colon + 2));
			else if (a[0].equals("join")) {
				player(a[1]).online = true;
				print(a[1] + " joined");
				if (a.length == 5) player(a[1]).teleport(location(a, 2));
			} else if (a[0].equals("quit")) {
				player(a[1]).online = false;
				player(a[1]).closeInventory();
				print(a[1] + " left");
			} else if (a[0].equals("tp")) player(a[1]).teleport(location(a, 2));
			else if (a[0].equals("perm")) player(a[1]).permissions.add(a[2]);
			else if (a[0].equals("click")) click(player(a[1]), Integer.parseInt(a[2]));
			else if (a[0].equals("look")) print(String.valueOf(player(a[1]).open));
			else if (a[0].equals("use")) pluginManager.callEvent(new PlayerInteractEntityEvent(player(a[1]), entity(a[2])));
			else if (a[0].equals("hit")) hit(player(a[1]), entity(a[2]), Double.parseDouble(a[3]));
			else if (a[0].equals("shoot")) {
				Entity shooter = a[1].equals("skeleton") ? new Entity(world, entity(a[2]).getLocation(), EntityType.SKELETON) : player(a[1]);
				hit(new Arrow(world, shooter.getLocation(), shooter), entity(a[2]), Double.parseDouble(a[3]));
			} else if (a[0].equals("ignite")) explode(new Entity(world, location(a, 1), EntityType.PRIMED_TNT), 4);
			else if (a[0].equals("crystal")) print(world.spawnEntity(location(a, 1), EntityType.ENDER_CRYSTAL).toString());
			else if (a[0].equals("give")) give(player(a[1]), a[2].split(":"), a.length > 3 ? line.trim().split(" +", 4)[3] : null);
			else if (a[0].equals("wait")) scheduler.advance(Long.parseLong(a[1]));
			else if (a[0].equals("money")) print(a[1] + " has " + economy.depositPlayer(a[1], Double.parseDouble(a[2])).balance);
			else if (a[0].equals("economy")) {
				if (a[1].equals("on")) servicesManager.register(Economy.class, economy);
				else servicesManager.unregister(Economy.class);
			} else if (a[0].equals("entities")) {
				for (Entity e : world.getEntities())
					print(e.toString());
			} else if (a[0].equals("regions")) {
				for (Object r : worldGuard.getRegionManager(world).getRegions().values())
					print(r.toString());
			} else print("Unknown console line: " + line);
		} catch (RuntimeException e) {
			print("Error: " + e);
		}
		return out.toString();
	}

	private Location location(String[] a, int from) {
		return new Location(world, Double.parseDouble(a[from]), Double.parseDouble(a[from + 1]), Double.parseDouble(a[from + 2]));
	}

	private Entity entity(String number) {
		for (Entity e : world.getEntities())
			if (e.id == Integer.parseInt(number)) return e;
		throw new IllegalArgumentException("no entity #" + number);
	}

	/**
	 * Commands reach only PlayerCommandPreprocessEvent and end as unknown whenever it is not
	 * cancelled, and chat events run on the calling thread; on Bukkit, registered commands are
	 * dispatched and AsyncPlayerChatEvent usually fires off the main thread.
	 */
	private void type(Player p, String text) {
		if (text.startsWith("/")) {
			if (!pluginManager.callEvent(new PlayerCommandPreprocessEvent(p, text)).isCancelled())
				p.sendMessage("Unknown command. Type \"/help\" for help.");
		} else if (!pluginManager.callEvent(new AsyncPlayerChatEvent(p, text)).isCancelled())
			Bukkit.broadcastMessage("<" + p.getName() + "> " + text);
	}

	private void click(Player p, int slot) {
		if (p.open == null) {
			print(p.getName() + " has no inventory open");
			return;
		}
		InventoryClickEvent e = pluginManager.callEvent(new InventoryClickEvent(p, p.open, slot));
		if (!e.isCancelled() && e.getCurrentItem() != null) {
			if (slot < e.getInventory().getSize()) e.getInventory().setItem(slot, null);
			p.sendMessage("takes " + e.getCurrentItem());
		}
	}

	/**
	 * A hit the plug-in does not cancel kills an ender crystal, which then explodes.
	 */
	private void hit(Entity damager, Entity target, double damage) {
		if (!pluginManager.callEvent(new EntityDamageByEntityEvent(damager, target, damage)).isCancelled()
				&& target instanceof EnderCrystal) explode(target, 6);
	}

	/**
	 * Unless its ExplosionPrimeEvent is cancelled, the entity is gone and explodes with the radius
	 * left in that event, breaking blocks only if its EntityExplodeEvent is not cancelled.
	 */
	private void explode(Entity e, float radius) {
		ExplosionPrimeEvent prime = pluginManager.callEvent(new ExplosionPrimeEvent(e, radius));
		if (prime.isCancelled()) {
			print(e + " does not explode");
			return;
		}
		e.remove();
		print(e + " explodes");
		if (!pluginManager.callEvent(new EntityExplodeEvent(e, e.getLocation())).isCancelled())
			world.createExplosion(e.getLocation(), prime.getRadius());
	}

	/**
	 * Puts the item (type[:data], with the display name if one is given) in the first free slot of
	 * the player's own inventory.
	 */
	private void give(Player p, String[] type, String name) {
		ItemStack item = new ItemStack(Material.valueOf(type[0]), 1, type.length > 1 ? Short.parseShort(type[1]) : 0);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		for (int i = 0; i < p.inventory.getSize(); i++)
			if (p.inventory.getItem(i) == null) {
				p.inventory.setItem(i, item);
				p.sendMessage("gets " + item + " in own slot " + i);
				return;
			}
	}

	public static void main(String[] args) throws Exception {
		PrintStream console = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		ConsoleServer server = new ConsoleServer(new File("."));
		console.print(server.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			console.print(server.run(line));
	}
}
