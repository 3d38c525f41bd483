/*
 * Starts the plugin. It first writes the settings and message files and hands itself to
 * ManagerHandler, then stops with a severe log unless the server's internals are v1_10_R1. On that
 * version it keeps a version-specific NMS helper in the static nms field, binds the zombies-cmds
 * command and registers the join, spectator-settings and arena listeners. When the tab list is
 * enabled, it also starts a repeating task that resends the configured header and footer to each
 * arena player.
 */
package com.Garrato.ZombiesCmds;

import com.Garrato.ZombiesCmds.Addon.MainCommand.ZombiesCmdsCommands;
import com.Garrato.ZombiesCmds.Manager.ManagerHandler;
import com.Garrato.ZombiesCmds.PluginEvents.SpectatorSettingsListener;
import com.Garrato.ZombiesCmds.PluginEvents.ZombiesArenaPlayerDeathListener;
import com.Garrato.ZombiesCmds.PluginEvents.ZombiesArenaPlayerJoinListener;
import com.Garrato.ZombiesCmds.PluginEvents.ZombiesArenaPlayerKillEnemyListener;
import com.Garrato.ZombiesCmds.PluginEvents.ZombiesArenaRespawnListener;
import com.Garrato.ZombiesCmds.PluginFiles.Messages;
import com.Garrato.ZombiesCmds.PluginFiles.Settings;
import com.Garrato.ZombiesCmds.Support.NMS;
import com.Garrato.ZombiesCmds.Support.v_1_10.v1_10_R1;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin {

    /**
     * This stays null when the version check fails, because enabling returns before the
     * assignment.
     */
    public static NMS nms;

    private Methods methods = new Methods();
    private Settings settings = new Settings();

    @Override
    public void onEnable() {
        // The files and ManagerHandler are set up before the version check, so they exist even on
        // a server whose version is refused.
        settings.createFile();
        Messages messages = new Messages();
        messages.createFile();
        messages.loadFile();
        new ManagerHandler(this);

        // Only the exact string v1_10_R1 passes. Any other version logs and returns, so the
        // command gets no executor and no listener is registered.
        if (!methods.serverVersion().equals("v1_10_R1")) {
            getLogger().severe("Server version " + methods.serverVersion() + " is not supported!");
            return;
        }
        nms = new v1_10_R1();

        getCommand("zombies-cmds").setExecutor(new ZombiesCmdsCommands());

        PluginManager pluginManager = getServer().getPluginManager();
        pluginManager.registerEvents(new PlayerJoinListener(), this);
        pluginManager.registerEvents(new SpectatorSettingsListener(), this);
        pluginManager.registerEvents(new ZombiesArenaPlayerJoinListener(), this);
        pluginManager.registerEvents(new ZombiesArenaPlayerDeathListener(), this);
        pluginManager.registerEvents(new ZombiesArenaPlayerKillEnemyListener(), this);
        pluginManager.registerEvents(new ZombiesArenaRespawnListener(), this);

        // Whether the tab list is enabled is read once, at enable time. The tick count serves as
        // both delay and period, so 20 means a first send after 20 ticks and then one every 20
        // ticks.
        if (settings.isTablistEnabled()) {
            new BukkitRunnable() {
                public void run() {
                    // The arena players, header and footer are fetched again on every run, so a
                    // reloaded header takes effect without a restart.
                    for (Player player : methods.getArenaPlayers())
                        nms.sendTablist(player, settings.getTablistHeader(), settings.getTablistFooter());
                }
            }.runTaskTimer(this, settings.getTablistUpdateTick(), settings.getTablistUpdateTick());
        }
    }
}
