// Stand-in for the Bukkit API.
package org.bukkit.event.player;

/**
 * Lacks Bukkit's Cancellable interface.
 */
public class PlayerCommandPreprocessEvent extends PlayerEvent {
	private boolean cancelled;

	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
	public boolean isAsynchronous() { return false; }
}
