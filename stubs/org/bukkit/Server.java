// Stand-in for the Minecraft server, its plug-in manager and help map.
package org.bukkit;

import java.lang.reflect.Method;
import java.nio.file.Paths;
import java.util.*;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.bukkit.help.HelpTopic;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final Map<String, CraftPlayer> online = new LinkedHashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public Server() throws Exception {
		Bukkit.server = this;
		FileConfiguration description = new FileConfiguration(Paths.get(getClass().getResource("/plugin.yml").toURI()));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.configFile = Paths.get("plugins", description.getString("name"), "config.yml");
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			server.run(console.nextLine());
		}
	}

	public Collection<CraftPlayer> getOnlinePlayers() { return online.values(); }
	public Server getHelpMap() { return this; }
	public Server getPluginManager() { return this; }
	/**
	 * Only "/help" has a topic here; Bukkit's help map looks up its registered topics.
	 */
	public HelpTopic getHelpTopic(String command) { return command.equals("/help") ? new HelpTopic() : null; }
	/**
	 * The plugin argument is ignored, unlike Bukkit, which ties each listener to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void run(String line) throws Exception {
		String[] word = line.split(" ");
		String name = word[1];
		PlayerEvent event;
		if (word[0].equals("join")) {
			online.put(name, new CraftPlayer(name, word[2], Arrays.asList(word).subList(3, word.length)));
			event = fire(new PlayerJoinEvent(), name, "§e" + name + " joined the game");
		} else if (word[0].equals("quit")) {
			event = fire(new PlayerQuitEvent(), name, "§e" + name + " left the game");
			online.remove(name);
		} else if (word[0].equals("death")) {
			CraftPlayer killer = online.get(name).killer = word.length > 2 ? online.get(word[2]) : null;
			event = fire(new PlayerDeathEvent(), name, name + (killer == null ? " died" : " was slain by " + word[2]));
		} else {
			if (!fire(new PlayerCommandPreprocessEvent(), word[0], line.substring(line.indexOf('/'))).isCancelled() && getHelpTopic(name) == null) {
				online.get(word[0]).sendMessage("Unknown command. Type \"/help\" for help.");
			}
			return;
		}
		// The message goes to the console only; Bukkit also broadcasts join, quit and death
		// messages to online players.
		if (event.message != null) {
			System.out.println(event.message);
		}
	}

	private <E extends PlayerEvent> E fire(E event, String name, String message) throws Exception {
		event.player = online.get(name);
		event.message = message;
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
		return event;
	}
}
