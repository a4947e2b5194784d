package net.minecraft.server.v1_8_R3;

/**
 * Stand-in for Minecraft 1.8's EntityPlayer: the player's connection.
 */
public class EntityPlayer {
	public PlayerConnection playerConnection;

	public EntityPlayer(PlayerConnection playerConnection) {
		this.playerConnection = playerConnection;
	}
}
