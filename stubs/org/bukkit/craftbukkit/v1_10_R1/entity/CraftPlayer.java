// Stand-in for CraftBukkit's player: the Player with its NMS handle, and what the person playing does with the mouse.
package org.bukkit.craftbukkit.v1_10_R1.entity;

import net.minecraft.server.v1_10_R1.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;

public class CraftPlayer extends Player {

    private final EntityPlayer handle = new EntityPlayer(this);

    public CraftPlayer(String name, boolean op) {
        super(name, op);
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    // Returns whether the plugin cancelled the interaction
    public boolean interact(Action action) {
        PlayerInteractEvent event = new PlayerInteractEvent(this, action);
        Bukkit.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    // Returns whether the plugin cancelled the click; a click that goes through takes the item onto the cursor
    public boolean click(Inventory inventory, int slot, ClickType click) {
        InventoryClickEvent event = new InventoryClickEvent(this, inventory, slot, click);
        Bukkit.getPluginManager().callEvent(event);
        if (!event.isCancelled())
            inventory.setItem(slot, null);
        return event.isCancelled();
    }
}
