// Stand-in for Bukkit's Player: what the server keeps of one player. Each line the player is sent is printed
// as "[Name] ...".
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender {

    private final String name;
    private final boolean op;
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private final PlayerInventory inventory = new PlayerInventory();
    private Inventory openInventory;

    public Player(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public String getName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    /**
     * Ignores the permission name and returns op status.
     */
    public boolean hasPermission(String permission) {
        return op;
    }

    public boolean isOnline() {
        return true;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    /**
     * Only sends a chat line and keeps no mode here, where Bukkit's method changes the mode.
     */
    public void setGameMode(GameMode mode) {
        sendMessage("Your game mode has been updated to " + mode);
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<>(effects.values());
    }

    public void addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
    }

    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }

    /**
     * Does nothing here, where Bukkit hides the given player from this one.
     */
    public void hidePlayer(Player player) {
    }

    public void updateInventory() {
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        closeInventory();
        openInventory = inventory;
        sendMessage("opened inventory " + inventory.getTitle());
    }

    public void closeInventory() {
        if (openInventory == null)
            return;
        InventoryCloseEvent event = new InventoryCloseEvent(this, openInventory);
        openInventory = null;
        sendMessage("closed inventory " + event.getInventory().getTitle());
        Bukkit.getPluginManager().callEvent(event);
    }
}
