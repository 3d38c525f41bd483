/*
 * Sends action-bar, title, subtitle and tab-list text to a player through server packets.
 */
package com.Garrato.ZombiesCmds.Support;

import java.util.List;

import org.bukkit.entity.Player;

public interface NMS
{
    void sendActionBar(Player player, String message);
    void sendTitle(Player player, String message);
    void sendSubTitle(Player player, String message);
    void sendTablist(Player player, List<String> header, List<String> footer);
}
