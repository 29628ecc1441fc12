// Stand-in for Bukkit: the server last created.
package org.bukkit;

public final class Bukkit {
	static Server server;

	public static Server getServer() { return server; }
}
