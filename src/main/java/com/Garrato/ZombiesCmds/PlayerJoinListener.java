/*
 * Sends each joining player a private, gold-framed welcome banner through Bukkit's join event; the
 * listener must be registered with the plugin manager to receive it.
 */
package com.Garrato.ZombiesCmds;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {

    /**
     * Bukkit finds this handler by its annotation and event parameter type, not by its method
     * name.
     */
    @EventHandler
    public void PlayerJoin(final PlayerJoinEvent event) {
        Player player = event.getPlayer();
        player.sendMessage(ChatColor.GOLD + "--------------------");
        // Acts as a spacer line between the frame and the greeting.
        player.sendMessage(ChatColor.WHITE + "");
        player.sendMessage(ChatColor.AQUA + "Welcome to Zombies!");
        player.sendMessage(ChatColor.WHITE + "");
        player.sendMessage(ChatColor.GOLD + "--------------------");
    }
}
