/*
 * Fires each arena event on the shared test server and compares what the player is sent, line by
 * line. It also checks the effects and the delayed spectator item after a death. It checks that
 * the enemy-kill title follows ZombiesKillTitle.Enabled. It checks that the repeating tab list
 * picks up an edited header and fills %player_name% once PlaceholderAPI is registered. Tests that
 * edit Settings.yml restore the old value and reload inside finally, so later tests see the
 * defaults again.
 */
package com.Garrato.ZombiesCmds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Events.ArenaPlayerDeathEvent;
import Events.ArenaPlayerJoinEvent;
import Events.ArenaPlayerKillEnemyEvent;
import Events.ArenaPlayerRespawnEvent;

import java.util.Arrays;

import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

public class ArenaTest extends PluginTest {

    @Test
    public void joiningTheArena() throws Exception {
        CraftPlayer player = server.join("Joiner", false);
        // A "title times" line follows both the title packet and the subtitle packet, so it is
        // expected twice.
        assertEquals(lines("[Joiner] Your game mode has been updated to ADVENTURE",
                "[Joiner] tab list: header §bYou are playing on §e§lSPIGOTMC.ORG footer §aRank, Boosters & MORE! §c§lSTORE.SPIGOTMC.ORG",
                "[Joiner] title: §cZombies", "[Joiner] title times: 5/20/5", "[Joiner] subtitle: §7Be afraid!", "[Joiner] title times: 5/20/5"),
                seen(() -> fire(new ArenaPlayerJoinEvent(player))));
    }

    @Test
    public void dyingInTheArena() throws Exception {
        CraftPlayer player = server.join("Dier", false);
        // The JUMP effect is added before the death. Its absence from the list below shows that
        // dying replaces the player's earlier effects.
        player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 100, 1));
        assertEquals(lines("[Dier] Your game mode has been updated to SURVIVAL", "[Dier] action bar: §c§lYou Died!", "[Dier] nametag prefix: §7Dier"),
                seen(() -> fire(new ArenaPlayerDeathEvent(player))));
        // Amplifiers count from zero, so SPEED=3 is Speed IV and INVISIBILITY=0 is level I.
        assertEquals("INVISIBILITY=0 NIGHT_VISION=0 SPEED=3 SLOW_DIGGING=4 REGENERATION=2 ", effects(player));
        // Dying is what marks the player as being in the arena.
        assertTrue(new Methods().isInArena(player));

        // The spectator item arrives late: it is still missing after 4 ticks and present after the
        // 5th.
        server.tick(4);
        assertNull(player.getInventory().getItem(Items.SPECTATOR_SETTINGS.getSlot()));
        server.tick(1);
        ItemStack item = player.getInventory().getItem(Items.SPECTATOR_SETTINGS.getSlot());
        assertEquals(Items.SPECTATOR_SETTINGS.getMaterial(), item.getType().name());
        assertEquals(Items.SPECTATOR_SETTINGS.getName(), item.getItemMeta().getDisplayName());
    }

    @Test
    public void killingAnEnemyShowsTheTitleOnlyWhenEnabled() throws Exception {
        CraftPlayer player = server.join("Killer", false);
        // With the default setting, an enemy kill sends only the action bar.
        assertEquals(lines("[Killer] action bar: §c§lEnemy Kill!"), seen(() -> fire(new ArenaPlayerKillEnemyEvent(player))));
        set("Settings.yml", "ZombiesKillTitle.Enabled", true);
        // The edited file counts only after the admin's reload command.
        reload();
        // The finally block restores the setting even if the assertion fails, because every test
        // class shares the same server and files.
        try {
            assertEquals(lines("[Killer] title: §cZombies", "[Killer] title times: 5/20/5", "[Killer] subtitle: §6Enemy Kill!", "[Killer] title times: 5/20/5",
                    "[Killer] action bar: §c§lEnemy Kill!"), seen(() -> fire(new ArenaPlayerKillEnemyEvent(player))));
        } finally {
            set("Settings.yml", "ZombiesKillTitle.Enabled", false);
            reload();
        }
    }

    @Test
    public void respawningInTheArena() throws Exception {
        CraftPlayer player = server.join("Respawner", false);
        assertEquals(lines("[Respawner] nametag prefix: §aRespawner"), seen(() -> fire(new ArenaPlayerRespawnEvent(player))));
    }

    @Test
    public void theTabListIsSentAgainWithPlaceholdersFilledByPlaceholderAPI() throws Exception {
        CraftPlayer player = server.join("Tabber", false);
        // The death puts the player in the arena, so the tab-list task sends to them.
        fire(new ArenaPlayerDeathEvent(player));
        // A list header is joined with a newline, as the expected line shows.
        Object before = set("Settings.yml", "Tablist.Header", Arrays.asList("&bHello %player_name%", "&7second line"));
        reload();
        String tabList = "[Tabber] tab list: header §bHello %s\n§7second line footer §aRank, Boosters & MORE! §c§lSTORE.SPIGOTMC.ORG";
        try {
            // Twenty ticks cover one run at the default UpdateTick of 20. Without PlaceholderAPI,
            // %player_name% is sent unchanged.
            assertTrue(seen(() -> server.tick(20)).contains(String.format(tabList, "%player_name%")));
            // Registering the name alone, with a null plugin, is enough for the next run to fill
            // in the player's name.
            server.getPluginManager().plugins.put("PlaceholderAPI", null);
            assertTrue(seen(() -> server.tick(20)).contains(String.format(tabList, "Tabber")));
        } finally {
            // The name is removed again so that later tests run without PlaceholderAPI.
            server.getPluginManager().plugins.remove("PlaceholderAPI");
            set("Settings.yml", "Tablist.Header", before);
            reload();
        }
    }
}
