/*
 * Stand-in for Minecraft 1.8's Packet.
 */
package net.minecraft.server.v1_8_R3;

public interface Packet {
}
