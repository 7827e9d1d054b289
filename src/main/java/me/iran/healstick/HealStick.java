/*
 * Gives players a named healing stick and heals whoever right-clicks with it. The wand command
 * hands out the item, which stick() builds from config values. onInteract recognises the wand by
 * its material and configured display name, then reads the remaining uses back out of the first
 * lore line. It checks a per-player cooldown, heals the player, and writes the reduced count back
 * into the lore. The use count lives only on the item, so the lore text must keep the exact
 * "Durability: N" form that stick() writes.
 */
package me.iran.healstick;

import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class HealStick extends JavaPlugin implements Listener {
	
	// HashMap for cooldowns
	HashMap<UUID, Long> cooldown = new HashMap<UUID, Long>();
	
	public void onEnable() {
		
		// Register event class
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		
		// Configuration options 
		getConfig().options().copyDefaults(true);
		// copyDefaults followed by saveConfig writes any missing wand-name, wand-durability and
		// cooldown keys into the config file. Without them, the getString and getInt calls below
		// would have nothing to read.
		saveConfig();
		
		// Start message of plugin
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED.toString() + ChatColor.BOLD + "Plugin made by Sample Author");
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "Follow me on Twitter @SampleAuthor");
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GREEN.toString() + ChatColor.BOLD + "www.github.com/sampleauthor");
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Non-player senders are ignored. Returning true stops Bukkit from printing the command's
		// usage text.
		if(!(sender instanceof Player)) return true;
		Player player = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("wand")) {
			if(!player.hasPermission("healing.admin")) {
				player.sendMessage(ChatColor.RED + "[!] " + ChatColor.GRAY + "You don't have permission to perfrom this command!");
				return true;
			}
			if(args.length < 1) {
				player.sendMessage(ChatColor.RED + "[!] " + ChatColor.GRAY + "/wand <player>");
				return true;
			}
			
			// Bukkit.getPlayer looks up online players by name. An offline or unknown name gives
			// null, which is handled next.
			Player target = Bukkit.getPlayer(args[0]);
			if(target == null) {
				player.sendMessage(ChatColor.RED + "[!] " + ChatColor.GRAY + "Couldn't find the player you are looking for!");
				return true;
			}

			try {
					target.getInventory().addItem(stick());
					player.sendMessage(ChatColor.YELLOW + "You have given " + target.getName() + " a Healing Wand!");
					target.sendMessage(ChatColor.YELLOW + player.getName() + " has just given you a Healing Wand!");
			} catch (Exception e) {
					player.sendMessage(ChatColor.RED + "[!] " + ChatColor.GRAY + "The problem could be from the players inventory, make sure that their"
							+ " inventory is not full!");
			}
		}
		return true;
	}
	
	/*
	 * This is the base stick that gets the name and lore from the configuration file (when called).
	 */
	public ItemStack stick() {
		// A fresh stack is built on every call, so later edits to the config affect only wands
		// given afterwards.
		ItemStack stick = new ItemStack(Material.STICK);
		ItemMeta meta = stick.getItemMeta();
		
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("wand-name")));
		// The use count is stored as coloured lore text. onInteract strips the colours and parses
		// this number, so the prefix here must match the one removed there.
		meta.setLore(Arrays.asList(ChatColor.YELLOW + "Durability: " + ChatColor.GRAY + getConfig().getInt("wand-durability")));
		stick.setItemMeta(meta);
		
		return stick;
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		if(event.getAction() == null) return;
		if(player.getItemInHand() == null) return;
		if(!player.getItemInHand().hasItemMeta()) return;
		// These guards make sure the item has metadata and a display name before the name is
		// compared below.
		if(player.getItemInHand().getItemMeta().getDisplayName() == null) return;
		
		if(event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// A wand is matched by its stick type and by its display name equalling the current
			// configured name. Renaming the wand in config therefore stops older wands from
			// working.
			if(player.getItemInHand().getType() == Material.STICK &&  player.getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', getConfig().getString("wand-name")))) {
				if(!player.hasPermission("healing.use")) {
					player.sendMessage(ChatColor.RED + "[!] " + ChatColor.GRAY + "You don't have permission to use a Healing Wand!");
					return;
				}
				
				ItemStack item = player.getItemInHand();
				ItemMeta meta = item.getItemMeta();
				String lore = ChatColor.stripColor(meta.getLore().get(0)); // Get durability from stick
				lore = lore.replace("Durability: ", "");
				int uses = Integer.parseInt(lore);
				
				if(uses <= 0) {
					player.sendMessage(ChatColor.RED + "[!] " + ChatColor.GRAY + "This wand has no more uses left on it!");
					return;
				}
				
				// Cooldown system
				
				if(cooldown.containsKey(player.getUniqueId()) && cooldown.get(player.getUniqueId()) > System.currentTimeMillis()) {
					// Integer division truncates the remaining time. For example, 2500 ms left is
					// reported as 2 seconds.
					long timer = (cooldown.get(player.getUniqueId()) - System.currentTimeMillis()) / 1000;
                    player.sendMessage(ChatColor.RED + "[!] " + ChatColor.GRAY + "You are on a cooldown of " + timer + " seconds!");
				} else {
					// With a cooldown of 5, the next use is allowed 5000 ms from now.
					cooldown.put(player.getUniqueId(), System.currentTimeMillis() + (getConfig().getInt("cooldown") * 1000));
					CraftPlayer craft = (CraftPlayer) player;
					
					if(craft.getHealth() >= 20 ) {
						player.sendMessage(ChatColor.RED + "[!] " + ChatColor.GRAY + "You are already full HP!");
						return;
					} else if(craft.getHealth() <= 14) {
						player.setHealth(craft.getHealth() + 6D);
					} else {
						player.setHealth(20D);
					}
					
					uses--;
					
					if(uses <= 0) {
						// A wand whose count reaches zero is removed from the hand, with a break
						// sound.
						player.setItemInHand(null);
						player.playSound(player.getLocation(), Sound.ANVIL_BREAK, 10, 10);
					}
					
					meta.setLore(Arrays.asList(ChatColor.YELLOW + "Durability: " + ChatColor.GRAY + uses));
					item.setItemMeta(meta);
					player.sendMessage(ChatColor.YELLOW + "You have used a Healing Wand!");
				}
				
			}
		}
	}
}
