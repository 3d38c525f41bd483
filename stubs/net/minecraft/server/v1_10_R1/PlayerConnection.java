// Stand-in for Minecraft's connection to a player: each packet sent shows on the player's output.
package net.minecraft.server.v1_10_R1;

import org.bukkit.entity.Player;

public class PlayerConnection {

    private final Player player;

    public PlayerConnection(Player player) {
        this.player = player;
    }

    public void sendPacket(Object packet) {
        player.sendMessage(packet.toString());
    }
}
