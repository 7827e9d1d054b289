// Stands in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends LinkedHashMap<String, Object> {

	private final Map<String, Object> defaults;

	public FileConfiguration(Map<String, Object> defaults) { this.defaults = defaults; }
	public FileConfiguration options() { return this; }

	public void copyDefaults(boolean copyDefaults) {
		if(copyDefaults) {
			defaults.forEach(this::putIfAbsent);
		}
	}

	public String getString(String path) { return Objects.toString(getOrDefault(path, defaults.get(path)), null); }
	/**
	 * Throws where Bukkit returns 0 for a missing or non-numeric value.
	 */
	public int getInt(String path) { return ((Number) getOrDefault(path, defaults.get(path))).intValue(); }
}
