// The example: plays the Minecraft server's part with the stand-ins, loads Zombies-Cmds, and takes one player through
// its jobs. What it prints is what the player sees.
import Events.ArenaPlayerDeathEvent;
import Events.ArenaPlayerJoinEvent;
import Events.ArenaPlayerKillEnemyEvent;
import Events.ArenaPlayerRespawnEvent;

import org.bukkit.craftbukkit.v1_10_R1.CraftServer;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.plugin.PluginManager;

public class Example {
    public static void main(String[] args) throws Exception {
        CraftServer server = new CraftServer("PlaceholderAPI", "NametagEdit");
        PluginManager plugins = server.getPluginManager();
        server.load();
        CraftPlayer player = server.join(args.length > 0 ? args[0] : "Steve", true);
        server.dispatchCommand(player, "zombies-cmds");
        plugins.callEvent(new ArenaPlayerJoinEvent(player));
        plugins.callEvent(new ArenaPlayerDeathEvent(player));
        server.tick(5);
        player.getInventory().setHeldItemSlot(4);
        player.interact(Action.RIGHT_CLICK_AIR);
        player.click(player.getOpenInventory(), 13, ClickType.LEFT);
        plugins.callEvent(new ArenaPlayerKillEnemyEvent(player));
        plugins.callEvent(new ArenaPlayerRespawnEvent(player));
        server.dispatchCommand(player, "zombies-cmds reload");
    }
}
