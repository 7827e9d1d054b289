/*
 * Each test writes a config.yml into the HealStick data folder, then runs the stub server, which
 * enables the plugin and plays every 'name action args' console line before the asserts check the
 * file or the players.
 */
package me.iran.healstick;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Scanner;

import org.bukkit.*;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Test;

public class HealStickTest {

	private final File config = new File("target/plugins/HealStick/config.yml");

	private void start(String settings, String lines) throws Exception {
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), settings.getBytes());
		Server.start(new File("target/plugins"), new Scanner(lines));
	}

	@Test
	public void enableAddsDefaults() throws Exception {
		start("cooldown: 9\n", "");
		assertEquals("cooldown: 9\nwand-name: '&a&lHealing Wand'\nwand-durability: 10\n", new String(Files.readAllBytes(config.toPath())));
	}

	@Test
	public void operatorGivesWand() throws Exception {
		start("wand-name: '&bWand'\nwand-durability: 3\n", "Steve op\nAlex /wand Steve\nSteve /wand alex\n");
		// Alex is not an operator, so his /wand Steve should give nothing, while Steve's lowercase
		// /wand alex still finds Alex.
		assertNull(Bukkit.getPlayer("Steve").getItemInHand());
		ItemMeta meta = Bukkit.getPlayer("Alex").getItemInHand().getItemMeta();
		assertEquals("\u00a7bWand [\u00a7eDurability: \u00a773]", meta.getDisplayName() + " " + meta.getLore());
	}

	@Test
	public void rightClicksHeal() throws Exception {
		// Damage 11 leaves 9 of 20 health; two right-clicks at cooldown 0 should heal back to 20,
		// and durability 2 should leave no wand in hand.
		start("cooldown: 0\nwand-durability: 2\n", "Alex op\nAlex /wand Alex\nAlex damage 11\nAlex right_click_air\nAlex right_click_block\n");
		CraftPlayer alex = (CraftPlayer) Bukkit.getPlayer("Alex");
		assertEquals(20, alex.getHealth(), 0);
		assertNull(alex.getItemInHand());
	}
}
