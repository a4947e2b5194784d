/*
 * Treats a player's next chat message as a username when that player is a key in add or remove,
 * then adds or removes that user as a member of the claim. The claim is the crystal entity stored
 * for the chatting player in CrystalGlobalClick.pe. The region id is the chatting player's UUID,
 * then "-", then the claim number read from the crystal, for example "<uuid>-3", so only the
 * chatting player's own claims are changed.
 */
package com.ixrorix.CrystalZ.claiming;

import com.ixrorix.CrystalZ.CrystalZOptions;
import com.ixrorix.CrystalZ.claiming.core.NMSEnderCrystals;
import com.ixrorix.CrystalZ.claiming.core.menu.click.CrystalGlobalClick;
import com.sk89q.worldguard.domains.DefaultDomain;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class CrystalControlMembers implements Listener {
	/**
	 * Only the presence of a key is checked here; the Integer value is not read.
	 */
	public static HashMap<Player, Integer> add = new HashMap<Player, Integer>();
	public static HashMap<Player, Integer> remove = new HashMap<Player, Integer>();

	@EventHandler
	public void chat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		String playerName = e.getMessage();
		if (add.containsKey(p)) {
			Entity entity = CrystalGlobalClick.pe.get(p);
			// Without a stored crystal the handler returns before cancelling, so the message goes
			// to chat as normal and the player stays in the map.
			if (entity == null) {
				return;
			}
			e.setCancelled(true);
			// The entry is removed before the name is checked, so a wrong name also ends the
			// prompt.
			add.remove(p);
			// Bukkit.getPlayer(String) can match a name by prefix and returns null when no one
			// matches. contains(null) is then false, which leads to the "not exist" reply.
			Player pl = Bukkit.getPlayer(playerName);
			// The crystal's claim id must be a number, otherwise valueOf throws
			// NumberFormatException.
			int id = Integer.valueOf(NMSEnderCrystals.getClaimId(entity));
			if (!Bukkit.getOnlinePlayers().contains(pl)) {
				p.sendMessage(CrystalZOptions.PLAYER_NOT_EXIST);
				return;
			} else {
				ProtectedRegion rg = CrystalRegionManager.getRegion(p
						.getUniqueId().toString() + "-" + id);
				DefaultDomain members = rg.getMembers();
				members.addPlayer(pl.getName());
				rg.setMembers(members);

				p.sendMessage(CrystalZOptions.PLAYER_ADDED.replace("<player>",
						playerName));
			}

		}
		// This check is not an else, so a player found in both maps has the same name added and
		// then removed.
		if (remove.containsKey(p)) {
			Entity entity = CrystalGlobalClick.pe.get(p);
			if (entity == null) {
				return;
			}
			e.setCancelled(true);
			remove.remove(p);
			Player pl = Bukkit.getPlayer(playerName);
			int id = Integer.valueOf(NMSEnderCrystals.getClaimId(entity));
			if (!Bukkit.getOnlinePlayers().contains(pl)) {
				p.sendMessage(CrystalZOptions.PLAYER_NOT_EXIST);
				return;
			} else {
				ProtectedRegion rg = CrystalRegionManager.getRegion(p
						.getUniqueId().toString() + "-" + id);
				DefaultDomain members = rg.getMembers();
				members.removePlayer(pl.getName());
				rg.setMembers(members);
				// The reply uses the typed text, not the resolved player's name.
				p.sendMessage(CrystalZOptions.PLAYER_REMOVED.replace(
						"<player>", playerName));
			}
		}
	}

}
