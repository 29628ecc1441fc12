// Stand-in for PermissionsEx; one object serves for user and group.
package ru.tehkode.permissions.bukkit;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class PermissionsEx {
	private final String prefix;

	private PermissionsEx(String prefix) { this.prefix = prefix; }

	public static PermissionsEx getUser(Player player) { return new PermissionsEx(((CraftPlayer) player).prefix); }
	/**
	 * Returns the user itself as its only group; PermissionsEx returns the user's real groups.
	 */
	public PermissionsEx[] getGroups() { return new PermissionsEx[] { this }; }
	public String getPrefix() { return prefix; }
}
