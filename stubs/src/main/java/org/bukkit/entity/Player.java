// Stands in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player implements CommandSender {

	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private boolean op;
	protected double health = 20;

	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
	public void setOp(boolean op) { this.op = op; }
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { System.out.println(name + ": " + ChatColor.stripColor(message)); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println(name + " hears " + sound); }

	/**
	 * Accepts any value; Bukkit throws outside 0 to maximum health.
	 */
	public void setHealth(double health) {
		System.out.println(name + "'s health: " + this.health + " -> " + health);
		this.health = health;
	}

	public Location getLocation() { return new Location(); }
	public PlayerInventory getInventory() { return inventory; }
	/**
	 * Always slot 0; Bukkit uses the selected hotbar slot.
	 */
	public ItemStack getItemInHand() { return inventory.getContents()[0]; }
	public void setItemInHand(ItemStack item) { inventory.getContents()[0] = item; }
}
