// Stand-in for the Zombies arena plugin's event fired when a player dies in the arena.
package Events;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class ArenaPlayerDeathEvent extends PlayerEvent {
    public ArenaPlayerDeathEvent(Player player) {
        super(player);
    }
}
