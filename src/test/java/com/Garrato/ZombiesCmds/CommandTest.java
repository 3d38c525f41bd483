/*
 * Sends zombies-cmds through the test server and compares what each sender is shown. Only the
 * operator sees the reload line in the help text. Reload shows the message from the edited
 * language file. A non-operator gets the permission message and reloads nothing. The console is
 * refused, and an unknown subcommand prints nothing.
 */
package com.Garrato.ZombiesCmds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Events.ArenaPlayerKillEnemyEvent;

import com.Garrato.ZombiesCmds.Utils.Utils;

import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.junit.Test;

public class CommandTest extends PluginTest {

    @Test
    public void helpShowsTheReloadLineToAdminsOnly() throws Exception {
        CraftPlayer guest = server.join("Guest", false);
        // The version comes from the loaded plugin description, so this expectation follows
        // whatever version the build carries.
        String version = "   §bZombies-Cmds v" + Utils.getInstance().getDescription().getVersion() + " by ExampleAuthor";
        // Admin joined as operator, while Guest did not. Guest's help therefore stops after the
        // blank line.
        assertEquals(lines("[Admin] §f§m-----------------------------", "[Admin] " + version, "[Admin]  ", "[Admin] §b▶ §7/zombies-cmds Reload §f§oReloads the plugin"),
                seen(() -> server.dispatchCommand(admin, "zombies-cmds")));
        assertEquals(lines("[Guest] §f§m-----------------------------", "[Guest] " + version, "[Guest]  "),
                seen(() -> server.dispatchCommand(guest, "zombies-cmds")));
    }

    @Test
    public void reloadShowsTheMessageAsEdited() throws Exception {
        Object before = set("Language/Messages_EN.yml", "Plugin.Reload", "&aEdited while running");
        try {
            // The mixed-case ReLoad is still accepted. The edited text appears with no earlier
            // reload, so the command reloads the messages before sending this one.
            assertEquals(lines("[Admin] §aEdited while running"), seen(() -> server.dispatchCommand(admin, "zombies-cmds ReLoad")));
        } finally {
            set("Language/Messages_EN.yml", "Plugin.Reload", before);
            reload();
        }
    }

    @Test
    public void withoutPermissionNothingIsReloaded() throws Exception {
        CraftPlayer guest = server.join("Guest", false);
        Object before = set("Language/Messages_EN.yml", "ZombiesKill.ActionBar", "&eEdited kill");
        // The refused reload never loads the edit, so only the file is restored afterwards and no
        // reload is needed.
        try {
            // Because Guest's reload is refused, the kill action bar keeps the old text rather
            // than "&eEdited kill".
            assertEquals(lines("[Guest] §cYou don't have permission to use this command!", "[Guest] action bar: §c§lEnemy Kill!"), seen(() -> {
                server.dispatchCommand(guest, "zombies-cmds reload");
                fire(new ArenaPlayerKillEnemyEvent(guest));
            }));
        } finally {
            set("Language/Messages_EN.yml", "ZombiesKill.ActionBar", before);
        }
    }

    @Test
    public void theConsoleIsToldThatCommandsAreForPlayers() throws Exception {
        assertEquals(lines("[Console] §cCommands aren't available in console!"), seen(() -> server.dispatchCommand(server.console, "zombies-cmds reload")));
        // An unknown subcommand sends nothing at all.
        assertTrue(seen(() -> server.dispatchCommand(admin, "zombies-cmds unknown")).isEmpty());
    }
}
