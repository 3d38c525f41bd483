/*
 * Shared helpers: chat output with '&' colour codes, plugin and server version strings, a
 * PlaceholderAPI presence check, and a static list of players in the arena. Because that list is
 * static, every Methods instance sees the same players, including the one each command executor
 * creates. getArenaPlayers hands back the live list itself.
 */
package com.Garrato.ZombiesCmds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Methods {

    /**
     * Holds the section sign that Minecraft uses as its formatting-code prefix.
     */
    public String chr = "§";
    /**
     * The prefix is translated once at construction, so callers can concatenate it with
     * untranslated text that message translates later.
     */
    public String command = ChatColor.translateAlternateColorCodes('&', "&b▶ ");

    public void message(Player player, String message) {
        player.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
    }

    public boolean isPlaceholderAPIEnabled() {
        if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
            return true;
        }
        return false;
    }

    public String serverVersion() {
        String packageName = Bukkit.getServer().getClass().getPackage().getName();
        // Returns the last dot-separated segment of the server implementation's package; for
        // "a.b.x" it gives "x", and with no dot lastIndexOf gives -1, so the whole name is
        // returned.
        return packageName.substring(packageName.lastIndexOf('.') + 1);
    }

    public String pluginVersion() {
        return "Zombies-Cmds v" + JavaPlugin.getPlugin(Main.class).getDescription().getVersion() + " by ExampleAuthor";
    }

    public static void addInArena(Player player) {
        // ArrayList allows duplicates, so adding a player twice lists them twice, and one
        // removeFromArena call drops only one entry.
        arena.add(player);
        player.updateInventory();
    }

    public boolean isInArena(Player player) {
        if (arena.contains(player)) {
            return true;
        }
        return false;
    }

    public static void removeFromArena(Player player) {
        arena.remove(player);
        // The tab list is cleared only for online players; offline players are still removed from
        // the list.
        if (player.isOnline()) {
            Main.nms.sendTablist(player, Arrays.asList("") , Arrays.asList(""));
        }
    }

    public List<Player> getArenaPlayers() {
        return arena;
    }

    private static ArrayList<Player> arena = new ArrayList<>();
}
