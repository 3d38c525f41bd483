/*
 * On arena join, switches the player to adventure mode and always sends the configured tab-list
 * header and footer. The join title and subtitle are sent only when the setting enables them.
 */
package com.Garrato.ZombiesCmds.PluginEvents;

import Events.ArenaPlayerJoinEvent;

import com.Garrato.ZombiesCmds.Main;
import com.Garrato.ZombiesCmds.PluginFiles.Messages;
import com.Garrato.ZombiesCmds.PluginFiles.Settings;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class ZombiesArenaPlayerJoinListener implements Listener {

    private Messages messages = new Messages();
    private Settings settings = new Settings();

    @EventHandler
    public void GameJoin(ArenaPlayerJoinEvent event) {
        final Player player = event.getPlayer();
        player.setGameMode(GameMode.ADVENTURE);
        Main.nms.sendTablist(player, settings.getTablistHeader(), settings.getTablistFooter());
        // The title and subtitle share one toggle, so both are shown or neither is.
        if(settings.isZombiesJoinTitleEnabled()) {
            Main.nms.sendTitle(player, messages.getZombiesJoinTitle());
            Main.nms.sendSubTitle(player, messages.getZombiesJoinSubTitle());
        }
    }

}
