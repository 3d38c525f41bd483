// Stand-in for Bukkit's ChatColor: the colours the plugin names, and the '&' code translation.
package org.bukkit;

public enum ChatColor {
    AQUA('b'), GOLD('6'), WHITE('f');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }

    public static String translateAlternateColorCodes(char alternate, String text) {
        // Case kept; Bukkit lowercases.
        return text.replaceAll(alternate + "(?=[0-9a-fk-orA-FK-OR])", "\u00A7");
    }
}
