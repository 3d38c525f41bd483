/*
 * Implements NMS with the 1.10 server's internal packet classes and writes the packets straight to
 * the player's connection. Chat and title text has its '&' codes translated and is parsed from a
 * JSON text component. Each title and subtitle is followed by a timing packet. The tab list joins
 * its lines, can expand PlaceholderAPI placeholders, and fills the packet's header and footer by
 * reflection.
 */
package com.Garrato.ZombiesCmds.Support.v_1_10;

import com.Garrato.ZombiesCmds.Methods;
import com.Garrato.ZombiesCmds.Support.NMS;

import java.lang.reflect.Field;
import java.util.List;

import me.clip.placeholderapi.PlaceholderAPI;

import net.minecraft.server.v1_10_R1.ChatComponentText;
import net.minecraft.server.v1_10_R1.IChatBaseComponent;
import net.minecraft.server.v1_10_R1.IChatBaseComponent.ChatSerializer;
import net.minecraft.server.v1_10_R1.PacketPlayOutChat;
import net.minecraft.server.v1_10_R1.PacketPlayOutPlayerListHeaderFooter;
import net.minecraft.server.v1_10_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_10_R1.PlayerConnection;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class v1_10_R1 implements NMS
{
    /**
     * Used here only to check whether PlaceholderAPI is available.
     */
    private Methods methods = new Methods();

    @Override
    public void sendActionBar(Player player, String message)
    {
        // For example, "&c&lEnemy Kill!" becomes "§c§lEnemy Kill!" and is wrapped as {"text":
        // "..."} before ChatSerializer.a parses it into a component.
        IChatBaseComponent cbc = ChatSerializer.a("{\"text\": \"" + ChatColor.translateAlternateColorCodes('&', message) + "\"}");
        // Chat position 2 shows the text above the hotbar
        PacketPlayOutChat ppoc = new PacketPlayOutChat(cbc, (byte) 2);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(ppoc);
    }

    @Override
    public void sendTitle(Player player, String message)
    {
        IChatBaseComponent chatTitle = ChatSerializer.a("{\"text\": \"" + ChatColor.translateAlternateColorCodes('&', message) + "\"}");
        PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, chatTitle);
        // Timing packet: fade in 5, stay 20, fade out 5 ticks. It is sent after the text packet.
        PacketPlayOutTitle length = new PacketPlayOutTitle(5, 20, 5);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(title);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(length);
    }

    @Override
    public void sendSubTitle(Player player, String message)
    {
        IChatBaseComponent chatSubTitle = ChatSerializer.a("{\"text\": \"" + ChatColor.translateAlternateColorCodes('&', message) + "\"}");
        PacketPlayOutTitle subTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, chatSubTitle);
        PacketPlayOutTitle length = new PacketPlayOutTitle(5, 20, 5);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(subTitle);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(length);
    }

    @Override
    public void sendTablist(Player player, List<String> header, List<String> footer)
    {
        // Offline players get no packet at all.
        if (player.isOnline())
        {
            // Each list element becomes one tab-list line; for example ["a","b"] gives "a\nb", and
            // an empty list gives "".
            String tabHeader = String.join("\n", header);
            String tabFooter = String.join("\n", footer);

            // These components take literal text with no '&' translation, so the lines must
            // already carry section-sign codes, as Settings.getTablistHeader returns them.
            ChatComponentText headerTxt;
            ChatComponentText footerTxt;

            PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;

            // Placeholders are expanded per player only when PlaceholderAPI is enabled; otherwise
            // the text is sent as is.
            if (methods.isPlaceholderAPIEnabled()) headerTxt = new ChatComponentText(PlaceholderAPI.setPlaceholders(player, tabHeader));
            else headerTxt = new ChatComponentText(tabHeader);

            if (methods.isPlaceholderAPIEnabled()) footerTxt = new ChatComponentText(PlaceholderAPI.setPlaceholders(player, tabFooter));
            else footerTxt = new ChatComponentText(tabFooter);

            PacketPlayOutPlayerListHeaderFooter packetPlayOutPlayerListHeaderFooter = new PacketPlayOutPlayerListHeaderFooter();
            // The packet has no setters, so header ("a") and footer ("b") are set by reflection
            try
            {
                Field headerField = packetPlayOutPlayerListHeaderFooter.getClass().getDeclaredField("a");
                headerField.setAccessible(true);
                headerField.set(packetPlayOutPlayerListHeaderFooter, headerTxt);
                // Resets the flag only on this Field object; the value written stays in the
                // packet.
                headerField.setAccessible(false);
                Field footerField = packetPlayOutPlayerListHeaderFooter.getClass().getDeclaredField("b");
                footerField.setAccessible(true);
                footerField.set(packetPlayOutPlayerListHeaderFooter, footerTxt);
                footerField.setAccessible(false);
            }
            catch (NoSuchFieldException | IllegalAccessException ex)
            {
                // The exception is printed and the packet is still sent, with any field not set
                // left at its default.
                ex.printStackTrace();
            }

            connection.sendPacket(packetPlayOutPlayerListHeaderFooter);
        }
    }
}
