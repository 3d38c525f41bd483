// Stand-in for Bukkit's JavaPlugin: the loaded plugin with its description, commands and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_10_R1.CraftServer;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

    public PluginDescriptionFile description;
    public final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;

    public void onEnable() {
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public CraftServer getServer() {
        return Bukkit.getServer();
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public Logger getLogger() {
        return Logger.getLogger(description.getName());
    }

    public FileConfiguration getConfig() {
        // Loads only the file on disk, where Bukkit also takes defaults from the config.yml inside
        // the jar.
        if (config == null)
            config = YamlConfiguration.loadConfiguration(configFile());
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile());
        } catch (IOException ex) {
            // Prints the trace, where Bukkit logs the failure.
            ex.printStackTrace();
        }
    }

    private File configFile() {
        return new File("plugins/" + description.getName(), "config.yml");
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        for (JavaPlugin plugin : Bukkit.getPluginManager().plugins.values())
            if (type.isInstance(plugin))
                return type.cast(plugin);
        throw new IllegalArgumentException(type.getName() + " is not loaded");
    }
}
