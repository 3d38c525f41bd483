/*
 * Serves the plugin's chat texts from per-language YAML files in plugins/Zombies-Cmds/Language.
 * createFile writes the English defaults into Messages_EN.yml. The file the getters read is fixed
 * once, at class initialization, from the Settings language; for example "en" selects
 * Messages_EN.yml. Both file managers are static, so every instance shares them.
 */
package com.Garrato.ZombiesCmds.PluginFiles;

import com.Garrato.ZombiesCmds.Methods;

import org.bukkit.configuration.file.YamlConfiguration;

public class Messages
{
    private Methods methods = new Methods();
    /**
     * Replaces each '&' in the converting getters; it is read from Methods once, when the instance
     * is built.
     */
    private String chr = methods.chr;

    public void createFile()
    {
        EN();
    }

    private void EN()
    {
        YamlConfiguration yml = messagesFile_EN.getYml();
        yml.addDefault("Plugin.NoCommandsInConsole", "&cCommands aren't available in console!");
        yml.addDefault("Plugin.NoPermission", "&cYou don't have permission to use this command!");
        // The version is baked in only when the key is first written; copyDefaults fills only
        // missing keys, so an existing Reload text keeps its old version.
        yml.addDefault("Plugin.Reload", "&b" + methods.pluginVersion() + " &7was reloaded!");
        yml.addDefault("ZombiesJoin.Title", "&cZombies");
        yml.addDefault("ZombiesJoin.SubTitle", "&7Be afraid!");
        yml.addDefault("ZombiesKill.Title", "&cZombies");
        yml.addDefault("ZombiesKill.SubTitle", "&6Enemy Kill!");
        yml.addDefault("ZombiesKill.ActionBar", "&c&lEnemy Kill!");
        yml.addDefault("ZombiesDead.ActionBar", "&c&lYou Died!");
        yml.addDefault("SpectatorSettings.NoSpeed", "&cYou no longer have any speed effects!");
        yml.addDefault("SpectatorSettings.SpeedI", "&aYou now have Speed I!");
        yml.addDefault("SpectatorSettings.SpeedII", "&aYou now have Speed II!");
        yml.addDefault("SpectatorSettings.SpeedIII", "&aYou now have Speed III!");
        yml.addDefault("SpectatorSettings.SpeedIV", "&aYou now have Speed IV!");
        // Missing keys are copied into the file on save, while values the user already edited stay
        // as they are.
        yml.options().copyDefaults(true);
        // messagesFile holds its own copy loaded at class initialization, so even with language EN
        // the getters see these new defaults only after reload.
        messagesFile_EN.save();
    }

    public void reload()
    {
        messagesFile.reload();
    }

    public void saveFile()
    {
        messagesFile.save();
    }

    public void loadFile()
    {
        messagesFile.load();
    }

    public String noCommandsInConsole()
    {
        // If the key is missing from the active file, getString returns null and replace throws a
        // NullPointerException.
        return messagesFile.getYml().getString("Plugin.NoCommandsInConsole").replace("&", chr);
    }

    public String NoPermission()
    {
        return messagesFile.getYml().getString("Plugin.NoPermission").replace("&", chr);
    }

    public String NoSpeed()
    {
        return messagesFile.getYml().getString("SpectatorSettings.NoSpeed").replace("&", chr);
    }

    public String SpeedI()
    {
        return messagesFile.getYml().getString("SpectatorSettings.SpeedI").replace("&", chr);
    }

    public String SpeedII()
    {
        return messagesFile.getYml().getString("SpectatorSettings.SpeedII").replace("&", chr);
    }

    public String SpeedIII()
    {
        return messagesFile.getYml().getString("SpectatorSettings.SpeedIII").replace("&", chr);
    }

    public String SpeedIV()
    {
        return messagesFile.getYml().getString("SpectatorSettings.SpeedIV").replace("&", chr);
    }

    public String getReload()
    {
        return messagesFile.getYml().getString("Plugin.Reload").replace("&", chr);
    }

    public String getZombiesJoinTitle()
    {
        // The title and action-bar getters keep the '&' codes; v1_10_R1 translates them when it
        // sends the text.
        return messagesFile.getYml().getString("ZombiesJoin.Title");
    }

    public String getZombiesJoinSubTitle()
    {
        return messagesFile.getYml().getString("ZombiesJoin.SubTitle");
    }

    public String getZombiesKillTitle()
    {
        return messagesFile.getYml().getString("ZombiesKill.Title");
    }

    public String getZombiesKillSubTitle()
    {
        return messagesFile.getYml().getString("ZombiesKill.SubTitle");
    }

    public String getZombiesKillActionBar()
    {
        return messagesFile.getYml().getString("ZombiesKill.ActionBar");
    }

    public String getZombiesDeadActionBar()
    {
        return messagesFile.getYml().getString("ZombiesDead.ActionBar");
    }

    private static FileManager messagesFile_EN = new FileManager("Messages_EN", "plugins/Zombies-Cmds/Language");
    /**
     * Calls Settings during class initialization, so Plugin.Language must already be in
     * Settings.yml; a null language makes toUpperCase throw and the class fails to load.
     */
    private static FileManager messagesFile = new FileManager("Messages_" + new Settings().getLanguage().toUpperCase(), "plugins/Zombies-Cmds/Language");
}
