/*
 * Holds the plugin options in plugins/Zombies-Cmds/Settings.yml through one static FileManager
 * that every instance shares. createFile adds any missing defaults and saves them. Each getter
 * reads the loaded copy on every call, so it sees a reload at once. Messages reads getLanguage to
 * choose its message file.
 */
package com.Garrato.ZombiesCmds.PluginFiles;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

public class Settings
{
    public void createFile()
    {
        YamlConfiguration yml = settingsFile.getYml();
        yml.addDefault("Plugin.Language", "EN");
        yml.addDefault("Tablist.Enabled", true);
        yml.addDefault("ZombiesJoinTitle.Enabled", true);
        yml.addDefault("ZombiesKillTitle.Enabled", false);
        yml.addDefault("ZombiesKillActionBar.Enabled", true);
        yml.addDefault("Tablist.UpdateTick", 20);
        yml.addDefault("Tablist.Header", Arrays.asList("&bYou are playing on &e&lSPIGOTMC.ORG"));
        yml.addDefault("Tablist.Footer", Arrays.asList("&aRank, Boosters & MORE! &c&lSTORE.SPIGOTMC.ORG"));
        yml.options().copyDefaults(true);
        settingsFile.save();
    }

    public void reload()
    {
        settingsFile.reload();
    }

    public void saveFile()
    {
        settingsFile.save();
    }

    public void loadFile()
    {
        settingsFile.load();
    }

    public String getLanguage()
    {
        return settingsFile.getYml().getString("Plugin.Language");
    }

    public boolean isTablistEnabled()
    {
        return settingsFile.getYml().getBoolean("Tablist.Enabled");
    }

    public boolean isZombiesJoinTitleEnabled()
    {
        return settingsFile.getYml().getBoolean("ZombiesJoinTitle.Enabled");
    }

    /**
     * getBoolean gives false when the key is missing and no default is set.
     */
    public boolean isZombiesKillTitleEnabled() { return settingsFile.getYml().getBoolean("ZombiesKillTitle.Enabled"); }

    public boolean isZombiesKillActionBarEnabled()
    {
        return settingsFile.getYml().getBoolean("ZombiesKillActionBar.Enabled");
    }

    public int getTablistUpdateTick()
    {
        return settingsFile.getYml().getInt("Tablist.UpdateTick");
    }

    public List<String> getTablistHeader()
    {
        // A missing key gives an empty list, which color turns into a new empty list.
        return color(settingsFile.getYml().getStringList("Tablist.Header"));
    }

    public List<String> getTablistFooter()
    {
        return color(settingsFile.getYml().getStringList("Tablist.Footer"));
    }

    public String color(String message)
    {
        // Only '&' followed by a valid code character is replaced. For example, "&aRank, Boosters
        // & MORE!" becomes "§aRank, Boosters & MORE!", because the lone '&' is followed by a
        // space.
        return ChatColor.translateAlternateColorCodes('&' , message);
    }

    public List<String> color(List<String> messages)
    {
        // Builds a new list so the caller's list is left unchanged.
        ArrayList<String> colored = new ArrayList<>();
        for (String message : messages)
            colored.add(color(message));

        return colored;
    }

    private static FileManager settingsFile = new FileManager("Settings", "plugins/Zombies-Cmds");
}
