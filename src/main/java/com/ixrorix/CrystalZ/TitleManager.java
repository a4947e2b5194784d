/*
 * Shows a title and subtitle on a player's screen by sending three title packets over the player's
 * server connection: first the timing, then the title text, then the subtitle.
 */
package com.ixrorix.CrystalZ;

import net.minecraft.server.v1_8_R3.IChatBaseComponent.ChatSerializer;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle.EnumTitleAction;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TitleManager {

	/**
	 * Shows the title and subtitle for stay ticks, fading in and out over 10 ticks each.
	 */
	public static void sendTitle(Player p, String title, String subtitle, int stay) {
		PlayerConnection connection = ((CraftPlayer) p).getHandle().playerConnection;
		// Fades are fixed at 10 ticks each, so a stay of 50 is sent as TIMES 10/50/10.
		connection.sendPacket(new PacketPlayOutTitle(10, stay, 10));
		connection.sendPacket(new PacketPlayOutTitle(EnumTitleAction.TITLE, ChatSerializer.a("{\"text\":\"" + title + "\"}")));
		connection.sendPacket(new PacketPlayOutTitle(EnumTitleAction.SUBTITLE, ChatSerializer.a("{\"text\":\"" + subtitle + "\"}")));
	}
	
}
