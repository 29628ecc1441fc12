// Stand-in for the Minecraft server's chat packet.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutChat {
	public final String text;

	public PacketPlayOutChat(IChatBaseComponent component, byte type) {
		text = (type == 2 ? "(action bar) " : "") + component.getText();
	}
}
