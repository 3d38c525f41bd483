/*
 * Ensures plugins/Zombies-Cmds/Messages.yml holds every message key the plugin uses. The file is
 * read when the manager is built, then the constructor fills in each missing key with a default
 * '&'-coded string and writes the whole configuration back. Keys already present keep their
 * values, so edited messages survive each run.
 */
package com.Garrato.ZombiesCmds;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {

	Main plugin;
	   
	   File yml = new File("plugins//Zombies-Cmds//", "Messages.yml");
	    /**
	     * If the file does not exist yet, loading gives an empty configuration, so every default
	     * below gets added.
	     */
	    FileConfiguration msg = YamlConfiguration.loadConfiguration(yml);
	    
	    public ConfigManager(Main plugin) {
	    	this.plugin = plugin;
	    	// Running this in the constructor means the defaults are on disk as soon as the
	    	// manager exists, before another reader loads the file.
	    	createfiles();
	    }
	    
	    // Adds any missing default messages and saves the file
	    void createfiles() {
	    	
	    // Each check tests the exact key, so a renamed or misspelled key in the file is treated as
	    // missing and its default is added alongside it.
	    if(!msg.contains("Prefix")) {
	    	msg.set("Prefix", "&7[&cZombies-Cmds&7] ");
	    }
	    
	    if(!msg.contains("NoCommandsInConsole")) {
	    	msg.set("NoCommandsInConsole", "&7[&cZombies-Cmds&7] &7This command isn't available in Console!");
	    }
	    if(!msg.contains("CommandHelp1")) {
	    	msg.set("CommandHelp1", "&7[&cZombies-Cmds&7] &7/zombies-cmds reload");
	    }
	    if(!msg.contains("Zombies Kill")) {
	    	msg.set("Zombies Kill", "&7[&cZombies-Cmds&7] &6Zombies Kill!");
	    }
	    if(!msg.contains("Game Lose")) {
	    	msg.set("Game Lose", "&7[&cZombies-Cmds&7] &c&lGAME OVER!");
	    }
	    if(!msg.contains("Game Win")) {
	    	msg.set("Game Win", "&7[&cZombies-Cmds&7] &a&lYou are Zombies Game Winner!");
	    }
	    if(!msg.contains("Game Start")) {
	    	msg.set("Game Start", "&7[&cZombies-Cmds&7] &a&lZombies Game Start!");
	    }
	    if(!msg.contains("Game Stop")) {
	    	msg.set("Game Stop", "&7[&cZombies-Cmds&7] &a&lZombies Game Stop!");
	    }
	    if(!msg.contains("Game Load")) {
	    	msg.set("Game Load", "&7[&cZombies-Cmds&7] &a&lZombies Game Load!");
	    }
	    if(!msg.contains("Game Join")) {
	    	// The "<player>" text is stored literally; nothing here replaces it with a name.
	    	msg.set("Game Join", "&7[&cZombies-Cmds&7] &7<player> &ehas joined!");
	    }
	    if(!msg.contains("Game Left")) {
	    	msg.set("Game Left", "&7[&cZombies-Cmds&7] &7<player> &ehas left!");
	    }
	    if(!msg.contains("Game Round Change")) {
	    	msg.set("Game Round Change", "&7[&cZombies-Cmds&7] &c&lRound Change!");
	    }
	    if(!msg.contains("Config Reload")) {
	    	msg.set("Config Reload", "&7[&cZombies-Cmds&7] &a&lThe Config file has been successfully reloaded!");
	    }
	    if (!msg.contains("Game Respawn")) {
	    	msg.set("Game Respawn", "&7[&cZombies-Cmds&7] &7<player> has respawned");
	    }
	    if (!msg.contains("Game State")) {
	    	msg.set("Game State", "&7[&cZombies-Cmds&7] &7Game State Change!");
	    }
	    if (!msg.contains("NoPermission")) {
	    	msg.set("NoPermission", "&7[&cZombies-Cmds&7] &7You don't have permission use the command!");
	    }
	    try {
	      // The whole configuration is written, user values included; an IOException is ignored,
	      // so construction still completes without the file.
	      msg.save(yml);
	    } catch (IOException ex) {}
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
