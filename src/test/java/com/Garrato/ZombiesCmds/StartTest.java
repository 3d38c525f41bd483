/*
 * Checks what enabling leaves behind: the default Settings.yml, English messages and config.yml
 * written to plugins/Zombies-Cmds, and the welcome lines a newly joined player is sent.
 */
package com.Garrato.ZombiesCmds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import com.Garrato.ZombiesCmds.Utils.Utils;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

public class StartTest extends PluginTest {

    private static YamlConfiguration file(String name) {
        return YamlConfiguration.loadConfiguration(new File("plugins/Zombies-Cmds", name));
    }

    @Test
    public void enablingWritesTheDefaultFiles() {
        String version = Utils.getInstance().getDescription().getVersion();
        // The files are read back from disk, not from the plugin, so these checks confirm what was
        // actually written.
        assertEquals("EN", file("Settings.yml").getString("Plugin.Language"));
        assertEquals(20, file("Settings.yml").getInt("Tablist.UpdateTick"));
        // The default reload message embeds the plugin's version, so the expected text is built
        // from the loaded description.
        assertEquals("&bZombies-Cmds v" + version + " by ExampleAuthor &7was reloaded!", file("Language/Messages_EN.yml").getString("Plugin.Reload"));
        assertEquals("&7Spectator Settings", file("config.yml").getString("SpectatorSettings.InventoryName"));
    }

    @Test
    public void aJoiningPlayerIsWelcomed() throws Exception {
        assertEquals(lines("[Alex] §6--------------------", "[Alex] §f", "[Alex] §bWelcome to Zombies!", "[Alex] §f", "[Alex] §6--------------------"),
                seen(() -> server.join("Alex", false)));
    }
}
