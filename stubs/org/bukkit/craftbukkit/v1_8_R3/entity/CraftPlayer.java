// Stand-in for CraftBukkit's CraftPlayer, also its handle and connection.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.List;

import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.entity.Player;

public class CraftPlayer implements Player {
	public final CraftPlayer playerConnection = this;
	public final String name, prefix;
	public final List<String> permissions;
	public CraftPlayer killer;

	public CraftPlayer(String name, String prefix, List<String> permissions) {
		this.name = name;
		this.prefix = prefix;
		this.permissions = permissions;
	}

	public String getName() { return name; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public Player getKiller() { return killer; }
	public CraftPlayer getHandle() { return this; }
	/**
	 * Prints the packet text as a chat line, unlike the real connection, which sends the packet to
	 * the client.
	 */
	public void sendPacket(PacketPlayOutChat packet) { sendMessage(packet.text); }
}
