// Stands in for CraftBukkit's CraftPlayer.
package org.bukkit.craftbukkit.v1_7_R4.entity;

import org.bukkit.entity.Player;

public class CraftPlayer extends Player {

	public CraftPlayer(String name) { super(name); }
	public double getHealth() { return health; }
}
