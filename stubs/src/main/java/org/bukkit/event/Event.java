/*
 * Stand-in for Bukkit's Event and Cancellable: every event the plug-in hears can be cancelled.
 */
package org.bukkit.event;

public class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
