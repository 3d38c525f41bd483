/*
 * Constructing it creates a ConfigManager, whose constructor writes the config defaults.
 */
package com.Garrato.ZombiesCmds.Manager;

import com.Garrato.ZombiesCmds.Main;
import com.Garrato.ZombiesCmds.Manager.Type.ConfigManager;

public class ManagerHandler {

    public ManagerHandler(Main plugin) {
        new ConfigManager();
    }
}
