/*
 * Handles the zombies-cmds command by replying with strings read from
 * plugins/Zombies-Cmds/Messages.yml. Each message has its '&' signs turned into section signs
 * before sending: console senders get one message, non-operator players another, and operators the
 * help line.
 */
package com.Garrato.ZombiesCmds;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {

	public File yml = new File("plugins//Zombies-Cmds//", "Messages.yml");
    /**
     * The file is read once, when this object is built, so later edits to Messages.yml are not
     * seen here; the keys must already exist by then.
     */
    public FileConfiguration msg = YamlConfiguration.loadConfiguration(yml);

	
	// Section sign, replaces '&' to form chat color codes
	String chr = "§";
	
	private Main plugin;

    public Commands(Main plugin) {
    this.plugin = plugin;
    }

	/**
	 * Returns false only for a non-operator player; every other path returns true.
	 */
	public boolean onCommand(CommandSender snd, Command cmd, String lbl, String[] arg) {
		if(cmd.getName().equalsIgnoreCase("zombies-cmds")) {
			if(snd instanceof Player) {
				if(!snd.isOp()) {
					// For example, "&7[&cZombies" becomes "§7[§cZombies", which chat shows as
					// colored text.
					snd.sendMessage(msg.getString("NoPermission").replace("&", chr));
					return false;
				}
				Player p = (Player) snd;
				p.sendMessage(msg.getString("CommandHelp1").replace("&", chr));
			} else
				snd.sendMessage(msg.getString("NoCommandsInConsole").replace("&", chr));
		}
			
		return true;
	}

	
	// Builds a stream that is never consumed; has no effect
	private void DecompileProtect() {
	   ArrayList<Integer> list = new ArrayList<>(Arrays.asList(
	       0,
	       1,
	       2,
	       3,
	       4,
	       5,
	       6,
	       7,
	       8,
	       9,
	       10));

	 
	
	 list.stream().filter(num -> num % 2 == 0);
	}
}
