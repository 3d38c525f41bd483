/*
 * Base for the plugin tests. One server, with an operator named Admin, lives in static fields for
 * all test classes, so joined players and file edits carry over from test to test. Helpers capture
 * what is printed, fire events, list potion effects, edit the plugin's YAML files and reload
 * through Admin's command. The capture works because messages to players and the console appear on
 * System.out, which seen redirects.
 */
package com.Garrato.ZombiesCmds;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_10_R1.CraftServer;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.potion.PotionEffect;

// Starts the stand-in server once, from an empty plugins folder, with Zombies-Cmds loaded as a server loads it
public abstract class PluginTest {

    /**
     * This is initialised once, when PluginTest is first loaded, and every subclass shares it.
     */
    static final CraftServer server = start();
    /**
     * Admin joins with true, unlike the players the tests add, and is the sender that reload()
     * uses.
     */
    static final CraftPlayer admin = server.join("Admin", true);

    private static CraftServer start() {
        // The plugins folder is cleared first, so enabling writes its default files afresh, and
        // StartTest reads those defaults.
        delete(new File("plugins"));
        CraftServer server = new CraftServer("NametagEdit");
        try {
            // A reflective failure becomes an unchecked exception, which fails static
            // initialisation for every test class.
            server.load();
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
        return server;
    }

    private static void delete(File file) {
        // listFiles gives null for a plain file or a missing path, which ends the recursion there.
        File[] children = file.listFiles();
        if (children != null)
            for (File child : children)
                delete(child);
        file.delete();
    }

    // What the players and the console are shown while the action runs
    static String seen(Runnable action) throws IOException {
        // The old stream is put back in finally, so a failing action does not leave later output
        // captured.
        PrintStream out = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        // Autoflush and UTF-8 on both ends keep the section signs intact in the captured text.
        System.setOut(new PrintStream(shown, true, "UTF-8"));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return shown.toString("UTF-8");
    }

    static String lines(String... lines) {
        // Every line, including the last, ends with the platform separator, which matches what
        // println prints.
        return String.join(System.lineSeparator(), lines) + System.lineSeparator();
    }

    static void fire(Event event) {
        server.getPluginManager().callEvent(event);
    }

    static String effects(Player player) {
        StringBuilder effects = new StringBuilder();
        for (PotionEffect effect : player.getActivePotionEffects())
            effects.append(effect.getType()).append('=').append(effect.getAmplifier()).append(' ');
        return effects.toString();
    }

    // Edits a file in the plugin's folder as the server owner would, and returns the value it had
    static Object set(String file, String path, Object value) throws IOException {
        // The path is relative to the working directory, where the server keeps the plugin's
        // folder.
        File yml = new File("plugins/Zombies-Cmds", file);
        YamlConfiguration config = YamlConfiguration.loadConfiguration(yml);
        Object before = config.get(path);
        // Setting null removes the key, so restoring a "before" of null deletes the added entry.
        config.set(path, value);
        config.save(yml);
        return before;
    }

    static void reload() {
        // This goes through the command as Admin, so inside a seen capture it also prints the
        // reload message.
        server.dispatchCommand(admin, "zombies-cmds reload");
    }
}
