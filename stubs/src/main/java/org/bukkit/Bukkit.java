// Stands in for Bukkit's Bukkit.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {

	static Server server;

	public static Server getServer() { return server; }
	/**
	 * Exact match ignoring case; Bukkit also matches name prefixes.
	 */
	public static Player getPlayer(String name) { return server.players.get(name.toLowerCase()); }
}
