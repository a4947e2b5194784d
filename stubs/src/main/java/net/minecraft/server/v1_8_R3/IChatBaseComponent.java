/*
 * Stand-in for Minecraft 1.8's chat component: the JSON text it was made from.
 */
package net.minecraft.server.v1_8_R3;

public class IChatBaseComponent {
	private final String json;

	private IChatBaseComponent(String json) {
		this.json = json;
	}

	@Override
	public String toString() {
		return json;
	}

	public static class ChatSerializer {
		public static IChatBaseComponent a(String json) {
			return new IChatBaseComponent(json);
		}
	}
}
