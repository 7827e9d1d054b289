// Stands in for a Bukkit server that plays console lines.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	final Map<String, CraftPlayer> players = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() { return pluginManager; }
	public CommandSender getConsoleSender() { return message -> System.out.println(ChatColor.stripColor(message)); }
	public static void main(String[] args) throws Exception { start(new File("plugins"), new Scanner(System.in)); }

	public static void start(File plugins, Scanner console) throws Exception {
		Server server = Bukkit.server = new Server();
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.init(new File(plugins, description.get("name")));
		plugin.onEnable();
		while(console.hasNextLine()) {
			String[] words = console.nextLine().split(" +");
			// A player is created on first mention, keyed by lowercased name.
			CraftPlayer player = server.players.computeIfAbsent(words[0].toLowerCase(), name -> new CraftPlayer(words[0]));
			if(words[1].equals("op")) {
				player.setOp(true);
			} else if(words[1].equals("damage")) {
				player.setHealth(player.getHealth() - Double.parseDouble(words[2]));
			} else if(words[1].startsWith("/")) {
				String label = words[1].substring(1);
				// Calls onCommand directly, without the plugin.yml command registration Bukkit
				// routes through.
				plugin.onCommand(player, new Command(label), label, Arrays.copyOfRange(words, 2, words.length));
			} else {
				server.pluginManager.callEvent(new PlayerInteractEvent(player, Action.valueOf(words[1].toUpperCase())));
			}
		}
	}
}
