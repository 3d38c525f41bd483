/*
 * Keeps one YAML file on disk and its parsed copy in memory. The constructor creates the folder
 * and file if needed and parses them. Values are read and changed through getYml and reach disk
 * only through set or save. I/O errors are printed, not thrown.
 */
package com.Garrato.ZombiesCmds.PluginFiles;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager
{
    private YamlConfiguration yml;
    private File config;
    private String name;

    public FileManager(String name, String directory)
    {
        File folder = new File(directory);
        if (!folder.exists())
            folder.mkdir();

        config = new File(directory + "/" + name + ".yml");
        if (!config.exists())
        {
            try
            {
                config.createNewFile();
            }
            catch (IOException ex)
            {
                ex.printStackTrace();
            }
        }
        yml = YamlConfiguration.loadConfiguration(config);
        this.name = name;
    }

    public void reload()
    {
        // Swaps in a new configuration object, so references taken earlier from getYml stop
        // tracking the file; load refills the same object instead.
        yml = YamlConfiguration.loadConfiguration(config);
    }

    public boolean exists()
    {
        return config.exists();
    }

    public void set(String path, Object value)
    {
        yml.set(path, value);
        // Every set rewrites the whole file at once.
        save();
    }

    public void save()
    {
        try
        {
            yml.save(config);
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
    }

    public void load()
    {
        try
        {
            yml.load(config);
        }
        catch (IOException | InvalidConfigurationException ex)
        {
            ex.printStackTrace();
        }
    }

    public YamlConfiguration getYml()
    {
        return yml;
    }
}
