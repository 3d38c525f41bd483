// Stand-in for the Minecraft 1.10 server (CraftBukkit v1_10_R1). It loads the plugin from its plugin.yml as a server
// does, lets players join, runs their commands and the console's, and advances ticks for the scheduler.
package org.bukkit.craftbukkit.v1_10_R1;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer {

    private final PluginManager pluginManager = new PluginManager();
    private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
    private long ticks;

    public final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            System.out.println("[Console] " + message);
        }

        public boolean isOp() {
            return true;
        }
    };

    // Names the other plugins that are present, such as PlaceholderAPI and NametagEdit
    public CraftServer(String... plugins) {
        new File("plugins").mkdir();
        Bukkit.server = this;
        for (String name : plugins)
            pluginManager.plugins.put(name, null);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @SuppressWarnings("unchecked")
    public void load() throws ReflectiveOperationException {
        Map<String, Object> yml = (Map<String, Object>) new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        plugin.description = new PluginDescriptionFile((String) yml.get("name"), String.valueOf(yml.get("version")));
        for (String name : ((Map<String, Object>) yml.get("commands")).keySet())
            plugin.commands.put(name, new Command(name));
        pluginManager.plugins.put(plugin.getDescription().getName(), plugin);
        plugin.onEnable();
    }

    public CraftPlayer join(String name, boolean op) {
        CraftPlayer player = new CraftPlayer(name, op);
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        for (JavaPlugin plugin : pluginManager.plugins.values()) {
            Command command = plugin == null ? null : plugin.getCommand(words[0].toLowerCase());
            if (command != null)
                return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
        sender.sendMessage("Unknown command. Type \"/help\" for help.");
        return false;
    }

    public void schedule(Runnable task, long delay, long period) {
        // A Runnable that is already scheduled is replaced here, and a delay of 0 never comes due
        // because tick() raises the count before comparing; Bukkit keeps both tasks and runs a
        // zero delay on the next tick.
        tasks.put(task, new long[] {ticks + delay, period});
    }

    public void tick(int count) {
        for (int i = 0; i < count; i++) {
            ticks++;
            for (Map.Entry<Runnable, long[]> task : new ArrayList<>(tasks.entrySet())) {
                long[] time = task.getValue();
                if (time[0] != ticks)
                    continue;
                task.getKey().run();
                // A period of 0 ends the task here, where Bukkit's scheduler repeats it each tick.
                if (time[1] > 0)
                    time[0] += time[1];
                else
                    tasks.remove(task.getKey());
            }
        }
    }
}
