/*
 * Rewrites join and quit announcements from config templates, filling in the player's name ($1)
 * and the colour-coded prefix of their first PermissionsEx group ({group}). Each handler checks
 * the global switch first, then the action-bar switch, then a permission-gated action-bar rule.
 * The message ends up cleared, kept as a chat line, or cleared and shown on every online player's
 * action bar through a raw chat packet.
 */
package tortevik.com.listener;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import tortevik.com.Main;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class JoinLeave implements Listener {
	
	@EventHandler
	public void join(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		String prefix = PermissionsEx.getUser(p).getGroups()[0].getPrefix().replace("&", "§");
		
		if(Main.pl.getConfig().getBoolean("messages-join-quit.enable") == false) {
			e.setJoinMessage(null);
		// Returning here also skips both action-bar rules, so nothing is shown at all.
		return;
		}	
		if(Main.pl.getConfig().getBoolean("actionbar.join") == true) {
			e.setJoinMessage(null);
			for(Player todos : Bukkit.getServer().getOnlinePlayers()) {
				// The message goes to every online player, including the one joining; for example,
				// '&e$1 joined' for a player named Steve shows '§eSteve joined'.
				mandarAction(todos, Main.pl.getConfig().getString("messages-join-quit.join-message").replace("&", "§").replace("{group}", prefix).replace("$1", p.getName()));
			}
		}else {
			e.setJoinMessage(Main.pl.getConfig().getString("messages-join-quit.join-message").replace("&", "§").replace("$1", p.getName()).replace("{group}", prefix));
		}
		
		
		// This runs even after the chat branch above, so a player with the configured permission
		// gets the action bar instead of the chat line that was just set.
		if(Main.pl.getConfig().getBoolean("actionbar-only-staff") == true && p.hasPermission(Main.pl.getConfig().getString("permissao-action"))) {
			e.setJoinMessage(null);
			for(Player todos : Bukkit.getServer().getOnlinePlayers()) {
				mandarAction(todos, Main.pl.getConfig().getString("messages-join-quit.join-message").replace("&", "§").replace("$1", p.getName()).replace("{group}", prefix));
			}
		}else {
			return;
		}
	
	}
	
	@EventHandler
	public void quit(PlayerQuitEvent e) {
		Player p = e.getPlayer();	
		String prefix = PermissionsEx.getUser(p).getGroups()[0].getPrefix().replace("&", "§");
		
		if(Main.pl.getConfig().getBoolean("messages-join-quit.enable") == false) {
			e.setQuitMessage(null);
		return;
		}
		if(Main.pl.getConfig().getBoolean("actionbar.quit") == true) {
			e.setQuitMessage(null);
			for(Player todos : Bukkit.getServer().getOnlinePlayers()) {
				mandarAction(todos, Main.pl.getConfig().getString("messages-join-quit.quit-message").replace("&", "§").replace("{group}", prefix).replace("$1", p.getName()));
			}
		}else {
			e.setQuitMessage(Main.pl.getConfig().getString("messages-join-quit.quit-message").replace("&", "§").replace("$1", p.getName()).replace("{group}", prefix));
		}
		
		
		if(Main.pl.getConfig().getBoolean("actionbar-only-staff") == true && p.hasPermission(Main.pl.getConfig().getString("permissao-action"))) {
			e.setQuitMessage(null);
			for(Player todos : Bukkit.getServer().getOnlinePlayers()) {
				mandarAction(todos, Main.pl.getConfig().getString("messages-join-quit.quit-message").replace("&", "§").replace("$1", p.getName()).replace("{group}", prefix));
			}
		}else {
		 return;
		}
		
	}
	
	public static void mandarAction(Player p, String msg) {
		// The text is escaped for backslashes and quotes so it stays a valid JSON string, and chat
		// position byte 2 puts it on the action bar.
		PacketPlayOutChat packet = new PacketPlayOutChat(IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + msg.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}"), (byte) 2);

		((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
	}

}
