/*
 * Stand-in for Minecraft 1.8's PlayerConnection: a packet sent to the player is printed for it.
 */
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class PlayerConnection {
	private final Player player;

	public PlayerConnection(Player player) {
		this.player = player;
	}

	public void sendPacket(Packet packet) {
		player.sendMessage(packet.toString());
	}
}
