/*
 * On arena respawn, sets the player's name prefix back to green "&a", undoing the gray prefix
 * applied on death; this handler changes only the prefix.
 */
package com.Garrato.ZombiesCmds.PluginEvents;

import Events.ArenaPlayerRespawnEvent;

import com.nametagedit.plugin.NametagEdit;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class ZombiesArenaRespawnListener implements Listener {

    @EventHandler
    public void GameRespawn(ArenaPlayerRespawnEvent event) {
        final Player player = event.getPlayer();
        NametagEdit.getApi().setPrefix(player, "&a");
    }

}
