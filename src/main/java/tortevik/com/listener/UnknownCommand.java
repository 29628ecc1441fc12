/*
 * Replaces the server's reply to unknown commands with a configured message and cancels the
 * command.
 */
package tortevik.com.listener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.help.HelpTopic;

import tortevik.com.Main;

public class UnknownCommand implements Listener {
	@EventHandler
	public void onPlayerCommandPreprocess(final PlayerCommandPreprocessEvent event) {
		if (!Main.pl.getConfig().getBoolean("custom-unknown-messages.enable")) {
			return;
		}
		// Commands that another listener already cancelled on the main thread are left alone.
		if (event.isCancelled() && !event.isAsynchronous()) {
			return;
		}
		final Player p = event.getPlayer();
		// Only the first word, slash included, is checked against the help map.
		final String cmd = event.getMessage().split(" ")[0];
		final HelpTopic topic = Bukkit.getServer().getHelpMap().getHelpTopic(cmd);
		if (topic!=null) {
			return;
		}
		// Any command starting with these prefixes is exempt; for example, '/lx' matches through
		// '/l'.
		if (cmd.startsWith("/g") || cmd.startsWith("/l") || cmd.startsWith("/bau") || cmd.startsWith("/enderchest") || cmd.startsWith("/clan") || cmd.startsWith("/repair") || cmd.startsWith("/fix") || cmd.startsWith("/tutorial") || cmd.startsWith("/aceitar") || cmd.startsWith("/negar") || cmd.startsWith("/mais")) {
			return;
		}
			
		p.sendMessage(Main.pl.getConfig().getString("custom-unknown-messages.message").replace("&", "§"));
		event.setCancelled(true);
	}
}
