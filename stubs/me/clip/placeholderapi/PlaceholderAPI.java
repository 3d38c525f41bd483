// Stand-in for PlaceholderAPI: fills in the %player_name% placeholder.
package me.clip.placeholderapi;

import org.bukkit.entity.Player;

public class PlaceholderAPI {
    /**
     * Fills only %player_name%.
     */
    public static String setPlaceholders(Player player, String text) {
        return text.replace("%player_name%", player.getName());
    }
}
