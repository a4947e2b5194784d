/*
 * Intercepts chat commands before normal command dispatch: a message whose first word is /crystal
 * or /c is routed to the info text, claiming or the home menu, and is then cancelled.
 */
package com.ixrorix.CrystalZ.command;

import com.ixrorix.CrystalZ.CrystalZOptions;
import com.ixrorix.CrystalZ.claiming.CrystalClaimManager;
import com.ixrorix.CrystalZ.claiming.core.menu.CrystalHomeMenu;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CrystalCommand implements Listener
{
	@EventHandler
	public void cmd(PlayerCommandPreprocessEvent e)
	{
		Player p = e.getPlayer();
		String msg = e.getMessage();
		// Splits on single spaces, so "/c  claim" with two spaces gives three tokens and matches
		// no branch.
		String[] args = msg.split(" ");
		if(args[0].equalsIgnoreCase("/crystal") || args[0].equalsIgnoreCase("/c"))
		{
			if(args.length == 1) CrystalInformations.send(p);
			if(args.length == 2)
			{
				// Short-circuiting means the permission check, and its denial message, only runs
				// for the subcommand that matched.
				if(args[1].equalsIgnoreCase("claim") && hasPermission("crystal.claim", p)) CrystalClaimManager.claim(p);
				if(args[1].equalsIgnoreCase("home") && hasPermission("crystal.home", p)) CrystalHomeMenu.open(p);
			}
			// Cancels every /crystal or /c message, so unknown subcommands get no reply.
			e.setCancelled(true);
		}
	}
	
	/**
	 * Grants access through the exact node or the crystal.* wildcard, and tells the player when
	 * both are missing.
	 */
	public static boolean hasPermission(String s, Player p)
	{
		if(!(p.hasPermission(s)) && !(p.hasPermission("crystal.*")))
		{
			p.sendMessage(CrystalZOptions.NO_PERMISSION);
			return false;
		}
		return true;
	}
}
