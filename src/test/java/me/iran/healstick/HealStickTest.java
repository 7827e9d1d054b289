package me.iran.healstick;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Scanner;

import org.bukkit.Server;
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
}
