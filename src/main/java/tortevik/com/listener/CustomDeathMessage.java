/*
 * Handles player deaths: it can hide the public death message and, for kills by another player,
 * send private messages built from config templates to the killer and the victim.
 */
package tortevik.com.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

import tortevik.com.Main;

public class CustomDeathMessage implements Listener {
     
    @EventHandler
    public void deathM(PlayerDeathEvent e)
    {
    	Player m = e.getEntity().getKiller();
    	Player d = e.getEntity();
    	
    	// This setting does not affect the private messages below.
    	if(Main.pl.getConfig().getBoolean("death-messages.disable")) {
    		e.setDeathMessage(null);
    	}
    // private messages need a killing player
    if(m != null && Main.pl.getConfig().getBoolean("death-messages.private-messages")) {
    	// In both templates, $1 becomes the killer's name and $2 the victim's, and & becomes the §
    	// colour code.
    	m.sendMessage(Main.pl.getConfig().getString("death-messages.private-kill-message").replace("&", "§").replace("$1", m.getName()).replace("$2", d.getName()));
    	d.sendMessage(Main.pl.getConfig().getString("death-messages.private-death-message").replace("&", "§").replace("$1", m.getName()).replace("$2", d.getName()));
    }
    }
}
