package com.Garrato.ZombiesCmds.Manager.Type;

import com.Garrato.ZombiesCmds.Utils.Utils;

import java.util.Arrays;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigManager {

    public ConfigManager() {
        this.setupConfig();
    }

    public void setupConfig() {
        FileConfiguration config = Utils.getInstance().getConfig();
        config.addDefault("SpectatorSettings.InventoryName", "&7Spectator Settings");
        config.addDefault("SpectatorSettings.NoSpeed.Name", "&aNo Speed");
        // Each lore default is a one-element list, so the lore keys hold lists rather than plain
        // strings.
        config.addDefault("SpectatorSettings.NoSpeed.Lore", Arrays.asList(""));
        config.addDefault("SpectatorSettings.SpeedOne.Name", "&aSpeed I");
        config.addDefault("SpectatorSettings.SpeedOne.Lore", Arrays.asList(""));
        config.addDefault("SpectatorSettings.SpeedTwo.Name", "&aSpeed II");
        config.addDefault("SpectatorSettings.SpeedTwo.Lore", Arrays.asList(""));
        config.addDefault("SpectatorSettings.SpeedThree.Name", "&aSpeed III");
        config.addDefault("SpectatorSettings.SpeedThree.Lore", Arrays.asList(""));
        config.addDefault("SpectatorSettings.SpeedFour.Name", "&aSpeed IV");
        config.addDefault("SpectatorSettings.SpeedFour.Lore", Arrays.asList(""));

        // With copyDefaults enabled, keys missing from the user's config are filled from the
        // defaults while existing values are kept, and saveConfig then writes them to disk.
        config.options().copyDefaults(true);
        Utils.getInstance().saveConfig();
    }
}
