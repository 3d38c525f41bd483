/*
 * Defines the spectator-settings item: its display name with colour codes already translated, its
 * material name, its data value and its hotbar slot. It also builds the matching ItemStack through
 * ItemBuilder.
 */
package com.Garrato.ZombiesCmds;

import com.Garrato.ZombiesCmds.Utils.ItemBuilder;
import com.Garrato.ZombiesCmds.Utils.Utils;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public enum Items {

    SPECTATOR_SETTINGS("&aSpectator Settings", "REDSTONE_COMPARATOR", 0, 4);

    private String name;
    private String material;
    private int data;
    private int slot;

    Items(String name, String material, int data, int slot) {
        // The name is stored translated, so getName equals the display name a built item carries.
        // ItemBuilder translates it again, but no '&' codes are left by then.
        this.name = Utils.translate(name);
        this.material = material;
        this.data = data;
        this.slot = slot;
    }

    public String getName() {
        return name;
    }

    public String getMaterial() {
        return material;
    }

    public int getData() {
        return data;
    }

    public int getSlot() {
        return slot;
    }

    public ItemStack toItemStack() {
        // The material is looked up by its stored name, and data is passed as a byte.
        return new ItemBuilder(Material.getMaterial(material), 1, (byte) data).setDisplayName(name).build();
    }
}
