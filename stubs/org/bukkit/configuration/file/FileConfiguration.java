// Stand-in for Bukkit's FileConfiguration: YAML read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.nio.file.*;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private Object root;

	public FileConfiguration(Path file) {
		try (InputStream in = Files.newInputStream(file)) {
			root = new Yaml().load(in);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public String getString(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null ? null : value.toString();
	}

	/**
	 * Also reads the string "true" as true, where Bukkit accepts only a boolean value.
	 */
	public boolean getBoolean(String path) { return Boolean.parseBoolean(getString(path)); }
}
