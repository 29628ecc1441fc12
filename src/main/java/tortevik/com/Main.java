/*
 * Starts the plugin: keeps the running instance in the static pl field, writes the default config
 * if none is saved yet, then registers the three event listeners.
 */
package tortevik.com;

import org.bukkit.plugin.java.JavaPlugin;

import tortevik.com.listener.CustomDeathMessage;
import tortevik.com.listener.JoinLeave;
import tortevik.com.listener.UnknownCommand;

public class Main extends JavaPlugin {
	
	public static Main pl;
	
	@Override
	public void onEnable() {
		pl = this;
		saveDefaultConfig();
		getServer().getPluginManager().registerEvents(new JoinLeave(), this);
		getServer().getPluginManager().registerEvents(new CustomDeathMessage(), this);
		getServer().getPluginManager().registerEvents(new UnknownCommand(), this);
	}
}
