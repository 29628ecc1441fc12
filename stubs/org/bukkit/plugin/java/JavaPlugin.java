// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.InputStream;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	public Path configFile;
	private FileConfiguration config;

	public void onEnable() {
	}

	public Server getServer() { return Bukkit.getServer(); }

	public void saveDefaultConfig() {
		if (Files.notExists(configFile)) {
			try (InputStream defaults = getClass().getResourceAsStream("/config.yml")) {
				Files.createDirectories(configFile.getParent());
				Files.copy(defaults, configFile);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			// Reads only the saved file; Bukkit also takes defaults from the jar's config.yml.
			config = new FileConfiguration(configFile);
		}
		return config;
	}
}
