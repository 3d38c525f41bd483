// Stand-in for the NametagEdit plugin's API: sets a player's nametag prefix and shows it on the player's output.
package com.nametagedit.plugin;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class NametagEdit {

    private static final NametagEdit api = new NametagEdit();

    public static NametagEdit getApi() {
        return api;
    }

    /**
     * Only prints; sets no nametag.
     */
    public void setPrefix(Player player, String prefix) {
        player.sendMessage("nametag prefix: " + ChatColor.translateAlternateColorCodes('&', prefix) + player.getName());
    }
}
