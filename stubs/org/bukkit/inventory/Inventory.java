// Stand-in for Bukkit's Inventory: titled slots of items.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {

    private final String title;
    private final InventoryType type;
    private final ItemStack[] items;

    /**
     * Accepts any size, where Bukkit requires chest sizes in multiples of 9.
     */
    public Inventory(String title, int size, InventoryType type) {
        this.title = title;
        this.type = type;
        this.items = new ItemStack[size];
    }

    public String getTitle() {
        return title;
    }

    public InventoryType getType() {
        return type;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    public void clear(int slot) {
        items[slot] = null;
    }
}
