/*
 * Builds an ItemStack in steps. The constructor creates the stack and takes its meta, the setters
 * edit that meta with '&' colour codes translated, and build writes the meta back and returns the
 * stack.
 */
package com.Garrato.ZombiesCmds.Utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

    private ItemStack item;
    private ItemMeta meta;

    public ItemBuilder(Material material, int amount, byte data) {
        item = new ItemStack(material, amount, data);
        meta = item.getItemMeta();
    }

    public ItemBuilder setDisplayName(String name) {
        meta.setDisplayName(Utils.translate(name));
        return this;
    }

    public ItemBuilder setLore(List<String> lore) {
        List<String> colored = new ArrayList<>();
        for (String line : lore)
            colored.add(Utils.translate(line));
        meta.setLore(colored);
        return this;
    }

    public ItemStack build() {
        // Edits to the meta stay off the stack until this call.
        item.setItemMeta(meta);
        return item;
    }
}
