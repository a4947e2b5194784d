/*
 * Stand-in for Bukkit's FireworkEffect and its builder; the effect reads as what was built.
 */
package org.bukkit;

public class FireworkEffect {
	public enum Type {
		BALL, BALL_LARGE, STAR, BURST, CREEPER
	}

	private final String text;

	private FireworkEffect(String text) {
		this.text = text;
	}

	public static Builder builder() {
		return new Builder();
	}

	@Override
	public String toString() {
		return text;
	}

	public static class Builder {
		private final StringBuilder text = new StringBuilder();

		private Builder add(String part) {
			text.append(text.length() == 0 ? "" : " ").append(part);
			return this;
		}

		public Builder flicker(boolean flicker) {
			return flicker ? add("flicker") : this;
		}

		public Builder trail(boolean trail) {
			return trail ? add("trail") : this;
		}

		public Builder withColor(Color color) {
			return add(color.name());
		}

		public Builder withFade(Color color) {
			return add("fade " + color);
		}

		public Builder with(Type type) {
			return add(type.name());
		}

		/**
		 * Builds with no colour too, where Bukkit throws IllegalStateException.
		 */
		public FireworkEffect build() {
			return new FireworkEffect(text.toString());
		}
	}
}
