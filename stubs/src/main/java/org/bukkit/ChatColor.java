// Stands in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {

	AQUA('b'), GRAY('7'), GREEN('a'), RED('c'), YELLOW('e'), BOLD('l');

	private final char code;

	ChatColor(char code) { this.code = code; }
	public String toString() { return "\u00a7" + code; }

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Keeps the code letter's case, while Bukkit's lowercases it.
		return text.replaceAll("(?i)\\Q" + altColorChar + "\\E(?=[0-9a-fk-or])", "\u00a7");
	}

	public static String stripColor(String text) {
		return text.replaceAll("(?i)\u00a7[0-9a-fk-or]", "");
	}
}
