/*
 * Stand-in for Minecraft 1.8's title packet: TIMES carries the fade-in, stay and fade-out ticks,
 * TITLE and SUBTITLE their text.
 */
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle implements Packet {
	public enum EnumTitleAction {
		TITLE, SUBTITLE, TIMES
	}

	private final String text;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent component) {
		text = action + " " + component;
	}

	public PacketPlayOutTitle(int fadeIn, int stay, int fadeOut) {
		text = EnumTitleAction.TIMES + " " + fadeIn + "/" + stay + "/" + fadeOut;
	}

	@Override
	public String toString() {
		return "title " + text;
	}
}
