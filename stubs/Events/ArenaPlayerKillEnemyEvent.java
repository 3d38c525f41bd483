// Stand-in for the Zombies arena plugin's event fired when a player kills an enemy in the arena.
package Events;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class ArenaPlayerKillEnemyEvent extends PlayerEvent {
    public ArenaPlayerKillEnemyEvent(Player player) {
        super(player);
    }
}
