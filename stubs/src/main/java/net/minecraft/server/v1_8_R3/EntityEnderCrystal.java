/*
 * Stand-in for Minecraft 1.8's EntityEnderCrystal: holds the crystal's custom name, "" if none.
 */
package net.minecraft.server.v1_8_R3;

public class EntityEnderCrystal {
	private String customName = "";
	private boolean customNameVisible;

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public void setCustomNameVisible(boolean visible) {
		customNameVisible = visible;
	}
}
