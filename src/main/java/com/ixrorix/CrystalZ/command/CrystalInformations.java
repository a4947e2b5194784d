/*
 * Prints the command help to a player: a blank line, the prefix with the plugin's version, both
 * subcommands, and another blank line.
 */
package com.ixrorix.CrystalZ.command;

import com.ixrorix.CrystalZ.CrystalZ;
import com.ixrorix.CrystalZ.CrystalZOptions;

import org.bukkit.entity.Player;

public class CrystalInformations 
{
	public static void send(Player p)
	{
		p.sendMessage("");
		p.sendMessage(CrystalZOptions.PREFIX + " v" + CrystalZ.getInstance().getDescription().getVersion());
		p.sendMessage("§5/§d" + "crystal claim");
		p.sendMessage("§5/§d" + "crystal home");
		p.sendMessage("");
	}
}
