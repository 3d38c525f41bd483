/*
 * Base for a chest-style menu bound to one player. Construction registers the menu as an event
 * listener and builds an inventory with a colour-translated title. The subclass then fills it in
 * onInitialization, the menu opens for the player, and onClick is called once. The static map
 * keyed by player is shared by every menu instance. removeItem takes a given count of one material
 * out of a player's inventory, spanning several stacks if needed.
 */
package com.Garrato.ZombiesCmds.Menu;

import com.Garrato.ZombiesCmds.Utils.Utils;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public abstract class Menu implements Listener {


    private Inventory inventory;
    private String title;
    private Player player;
    private ItemStack item;
    private int slot;
    private int size;

    /**
     * The map is static, so all Menu subclasses share one player-to-menu table; this class never
     * puts entries into it.
     */
    public static HashMap<Player, Menu> menu = new HashMap<Player, Menu>();

    public Menu(Player player, String title, int size) {
        // Every construction registers a fresh listener with the plugin instance returned by
        // Utils.
        Bukkit.getServer().getPluginManager().registerEvents(this, Utils.getInstance());
        this.player = player;
        // The inventory has no holder. Only its displayed title is colour-translated; the field
        // keeps the raw title.
        this.inventory = Bukkit.createInventory(null, size, Utils.translate(title));
        this.title = title;
        this.size = size;
        // This runs inside the superclass constructor, before any subclass field initializers, so
        // onInitialization cannot rely on subclass fields yet. It must fill the inventory before
        // the player opens it.
        this.onInitialization();
        getPlayer().openInventory(this.inventory);
        // Nothing in this class assigns item or slot, so this call passes their defaults, null and
        // 0.
        this.onClick(player, item, slot);
    }

    public abstract void onInitialization();

    public abstract void onClick(Player player, ItemStack item, int slot);

    public abstract void openInventory();

    public Inventory getInventory() {
        return this.inventory;
    }

    public void setInventory(Inventory inventory) {
        this.inventory = inventory;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSize() {
        return this.size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public Player getPlayer() {
        return this.player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    /**
     * Scans slots from 0 upward, taking from each matching stack until the count is met. For
     * example, with take 10 and stacks of 4 then 8, the first slot is cleared and take becomes 6,
     * and the second stack is left at 2. If there are too few items, every matching stack is
     * cleared and the method just ends.
     */
    public void removeItem(Player player, Material itemType, int take, int goThrough) {
        int i, remainder, cap;
        cap = player.getInventory().getSize();
        ItemStack is = null;
        for (i = 0; i < cap; i++) {

            is = player.getInventory().getItem(i);

            if (is == null)
                continue;

            if (itemType == is.getType()) {
                remainder = is.getAmount() - take;
                if (remainder > 0) {
                    is.setAmount(remainder);
                    return;
                }

                player.getInventory().clear(i);  // remainder is negative or zero
                // Take becomes the shortfall still owed; the method stops when a stack covered the
                // count exactly.
                if ((take = -remainder) == 0)
                    return;
            }
        }
    }


    public void setItemsLore() {
        for (int i = 0; i < this.getInventory().getSize(); i++) {
            ItemStack item = this.getInventory().getItem(i);
            // Empty slots come back as null and are skipped.
            if (item != null) {
                item.getItemMeta().setLore(item.getItemMeta().getLore());
            }
        }
    }
}
