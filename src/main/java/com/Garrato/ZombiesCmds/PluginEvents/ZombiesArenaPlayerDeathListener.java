/*
 * Turns a player who dies in an arena into a spectator. All current effects are cleared and
 * replaced with a set that never runs out, the game mode, action bar and gray name prefix are set,
 * and the player is recorded through Methods.addInArena. Five ticks later the spectator settings
 * item is placed in its configured slot. That item is what SpectatorSettingsListener watches for
 * to open the speed menu.
 */
package com.Garrato.ZombiesCmds.PluginEvents;

import Events.ArenaPlayerDeathEvent;

import com.Garrato.ZombiesCmds.Items;
import com.Garrato.ZombiesCmds.Main;
import com.Garrato.ZombiesCmds.Methods;
import com.Garrato.ZombiesCmds.PluginFiles.Messages;
import com.nametagedit.plugin.NametagEdit;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class ZombiesArenaPlayerDeathListener implements Listener {

    private Messages messages = new Messages();
    private Methods methods = new Methods();

    @EventHandler
    public void ZombiesDeath(ArenaPlayerDeathEvent event) {
        final Player player = event.getPlayer();
        // Clearing first keeps leftover effects from play from mixing with the spectator set.
        player.getActivePotionEffects().forEach(effect -> player.removePotionEffect(effect.getType()));
        player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, Integer.MAX_VALUE, 0));
        player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, Integer.MAX_VALUE, 0));
        // Amplifier 3 is Speed IV, the top level the settings menu offers in slot 15; by the same
        // zero-based count the lines below give Mining Fatigue V and Regeneration III.
        player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 3));
        player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, Integer.MAX_VALUE, 4));
        player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, Integer.MAX_VALUE, 2));
        player.setGameMode(GameMode.SURVIVAL);
        Main.nms.sendActionBar(player, messages.getZombiesDeadActionBar());
        player.hidePlayer(player);
        // ZombiesArenaRespawnListener sets this gray prefix back to green.
        NametagEdit.getApi().setPrefix(player, "&7");
        Methods.addInArena(player);
        // Give the settings item a few ticks after death so it isn't cleared by the arena
        new BukkitRunnable() {
            public void run() {
                player.getInventory().setItem(Items.SPECTATOR_SETTINGS.getSlot(), Items.SPECTATOR_SETTINGS.toItemStack());
            }
        }.runTaskLater(JavaPlugin.getPlugin(Main.class), 5L);
    }

}
