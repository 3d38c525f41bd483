// Stand-in for the Zombies arena plugin's event fired when a player respawns in the arena.
package Events;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class ArenaPlayerRespawnEvent extends PlayerEvent {
    public ArenaPlayerRespawnEvent(Player player) {
        super(player);
    }
}
