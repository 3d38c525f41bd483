// Stand-in for the Zombies arena plugin's event fired when a player joins the arena.
package Events;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class ArenaPlayerJoinEvent extends PlayerEvent {
    public ArenaPlayerJoinEvent(Player player) {
        super(player);
    }
}
