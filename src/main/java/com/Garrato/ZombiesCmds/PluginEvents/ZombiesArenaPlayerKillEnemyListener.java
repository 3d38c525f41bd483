/*
 * After an arena kill, sends the kill title, subtitle and action bar to the player, with the title
 * pair and the action bar each gated by its own setting, so either, both or neither may appear.
 */
package com.Garrato.ZombiesCmds.PluginEvents;

import Events.ArenaPlayerKillEnemyEvent;

import com.Garrato.ZombiesCmds.Main;
import com.Garrato.ZombiesCmds.PluginFiles.Messages;
import com.Garrato.ZombiesCmds.PluginFiles.Settings;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class ZombiesArenaPlayerKillEnemyListener implements Listener {

    private Messages messages = new Messages();
    private Settings settings = new Settings();

    @EventHandler
    public void GamePlayerKillEnemy(ArenaPlayerKillEnemyEvent event) {
        final Player player = event.getPlayer();
        // The two checks are independent, so disabling the title does not suppress the action bar.
        if(settings.isZombiesKillTitleEnabled()) {
            Main.nms.sendTitle(player, messages.getZombiesKillTitle());
            Main.nms.sendSubTitle(player, messages.getZombiesKillSubTitle());
        }
        if(settings.isZombiesKillActionBarEnabled())
            Main.nms.sendActionBar(player, messages.getZombiesKillActionBar());
    }

}
