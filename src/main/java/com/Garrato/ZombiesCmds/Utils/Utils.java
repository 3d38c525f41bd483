/*
 * Static helpers that fetch the running plugin through JavaPlugin.getPlugin and turn '&' colour
 * codes into section-sign codes.
 */
package com.Garrato.ZombiesCmds.Utils;

import com.Garrato.ZombiesCmds.Main;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Utils {

    public static Main getInstance() {
        return JavaPlugin.getPlugin(Main.class);
    }

    public static String translate(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
