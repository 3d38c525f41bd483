/*
 * Handles the zombies-cmds command for players. With no arguments it prints a version header, and
 * shows the reload usage line only to holders of the admin permission. With "reload" it reloads
 * settings and messages for holders of the reload permission. Console senders get a refusal
 * message, and every path returns false.
 */
package com.Garrato.ZombiesCmds.Addon.MainCommand;

import com.Garrato.ZombiesCmds.Methods;
import com.Garrato.ZombiesCmds.PluginFiles.Messages;
import com.Garrato.ZombiesCmds.PluginFiles.Settings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ZombiesCmdsCommands implements CommandExecutor {

    private Settings settings = new Settings();
    private Methods methods = new Methods();
    private Messages messages = new Messages();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Player player;
        if (sender instanceof Player) {
            player = (Player) sender;

            // Commands with any other name fall through to return false and print nothing.
            if (command.getName().equalsIgnoreCase("zombies-cmds")) {

                if (args.length == 0) {
                    methods.message(player, "&f&m-----------------------------");
                    methods.message(player, "   &b" + methods.pluginVersion());
                    methods.message(player, " ");
                    if (player.hasPermission("zombies-cmds.admin")) {
                        methods.message(player, methods.command + "&7/zombies-cmds Reload &f&oReloads the plugin");

                    }
                } else if (args[0].equalsIgnoreCase("reload")) {
                    // This checks zombies-cmds.reload, not the admin permission that gates the
                    // help line, so seeing the usage line does not mean the player can reload.
                    if (player.hasPermission("zombies-cmds.reload")) {
                        this.settings.reload();
                        // Messages is reloaded before getReload is read, so the confirmation text
                        // comes from the freshly loaded messages.
                        this.messages.reload();
                        this.methods.message(player, this.messages.getReload());
                    } else
                        this.methods.message(player, this.messages.NoPermission());
                }
                return false;
            }
            return false;
        } else {
            sender.sendMessage(this.messages.noCommandsInConsole());
        }
        return false;
    }
}
