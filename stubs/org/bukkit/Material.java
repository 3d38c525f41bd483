// Stand-in for Bukkit's Material: the item types the plugin uses.
package org.bukkit;

public enum Material {
    AIR, LEATHER_BOOTS, CHAINMAIL_BOOTS, GOLD_BOOTS, IRON_BOOTS, DIAMOND_BOOTS, REDSTONE_COMPARATOR;

    /**
     * Throws instead of null.
     */
    public static Material getMaterial(String name) {
        return valueOf(name);
    }
}
