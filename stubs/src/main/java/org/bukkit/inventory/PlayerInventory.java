// Stands in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

public class PlayerInventory {

	private final ItemStack[] contents = new ItemStack[36];

	/**
	 * Live array; Bukkit returns a copy.
	 */
	public ItemStack[] getContents() { return contents; }

	public void addItem(ItemStack item) {
		for(int slot = 0; slot < contents.length; slot++) {
			if(contents[slot] == null) {
				contents[slot] = item;
				return;
			}
		}
	}
}
