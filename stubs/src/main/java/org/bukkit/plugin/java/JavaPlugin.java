// Stands in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private File configFile;
	private FileConfiguration config;

	public final void init(File dataFolder) throws IOException {
		configFile = new File(dataFolder, "config.yml");
		// Loaded here once; Bukkit loads config.yml lazily on first getConfig call.
		config = new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
		if(configFile.exists()) {
			config.putAll(new Yaml().load(new String(Files.readAllBytes(configFile.toPath()), "UTF-8")));
		}
	}

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public FileConfiguration getConfig() { return config; }

	public void saveConfig() {
		try {
			configFile.getParentFile().mkdirs();
			Files.write(configFile.toPath(), new Yaml().dumpAsMap(config).getBytes("UTF-8"));
		} catch(IOException e) {
			e.printStackTrace();
		}
	}
}
