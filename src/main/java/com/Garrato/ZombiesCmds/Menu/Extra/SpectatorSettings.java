/*
 * Builds a three-row chest menu that lets a spectator choose a walking speed, from none up to
 * Speed IV, with each choice shown as a boot item whose name and lore come from the plugin config.
 * onInitialization fills the middle row. openInventory shows the menu and records it in the shared
 * Menu.menu map so that SpectatorSettingsListener can route clicks back to onClick. onClick
 * applies the chosen effect, closes the view and sends the matching message.
 */
package com.Garrato.ZombiesCmds.Menu.Extra;

import com.Garrato.ZombiesCmds.Menu.Menu;
import com.Garrato.ZombiesCmds.Methods;
import com.Garrato.ZombiesCmds.PluginFiles.Messages;
import com.Garrato.ZombiesCmds.Utils.ItemBuilder;
import com.Garrato.ZombiesCmds.Utils.Utils;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SpectatorSettings extends Menu {

    private Methods methods = new Methods();
    private Messages messages = new Messages();

    public SpectatorSettings(Player player) {
        // A size of 27 gives three rows of nine, so slots 11 to 15 used below are the middle five
        // of the second row.
        super(player, Utils.getInstance().getConfig().getString("SpectatorSettings.InventoryName"), 27);
    }

    @Override
    public void onInitialization() {
        FileConfiguration config = Utils.getInstance().getConfig();

        // Slots 11 to 15 hold rising speed levels, and onClick relies on these exact numbers, so
        // moving an item means changing both places.
        getInventory().setItem(11, new ItemBuilder(Material.LEATHER_BOOTS, 1, (byte) 0).setDisplayName(config.getString("SpectatorSettings.NoSpeed.Name")).setLore(config.getStringList("SpectatorSettings.NoSpeed.Lore")).build());

        getInventory().setItem(12, new ItemBuilder(Material.CHAINMAIL_BOOTS, 1, (byte) 0).setDisplayName(config.getString("SpectatorSettings.SpeedOne.Name")).setLore(config.getStringList("SpectatorSettings.SpeedOne.Lore")).build());

        getInventory().setItem(13, new ItemBuilder(Material.GOLD_BOOTS, 1, (byte) 0).setDisplayName(config.getString("SpectatorSettings.SpeedTwo.Name")).setLore(config.getStringList("SpectatorSettings.SpeedTwo.Lore")).build());

        getInventory().setItem(14, new ItemBuilder(Material.IRON_BOOTS, 1, (byte) 0).setDisplayName(config.getString("SpectatorSettings.SpeedThree.Name")).setLore(config.getStringList("SpectatorSettings.SpeedThree.Lore")).build());

        getInventory().setItem(15, new ItemBuilder(Material.DIAMOND_BOOTS, 1, (byte) 0).setDisplayName(config.getString("SpectatorSettings.SpeedFour.Name")).setLore(config.getStringList("SpectatorSettings.SpeedFour.Lore")).build());

    }

    @Override
    public void onClick(Player player, ItemStack item, int slot) {
        // A click on any slot other than 11 to 15 falls through every branch and does nothing.
        if(slot == 11) {
            // Removing speed first lets the chosen level replace whatever speed was active,
            // including the Speed IV given on arena death.
            player.removePotionEffect(PotionEffectType.SPEED);
            player.closeInventory();
            methods.message(player, messages.NoSpeed());
        } else if(slot == 12) {
            player.removePotionEffect(PotionEffectType.SPEED);
            player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 99999999, 0));
            player.closeInventory();
            methods.message(player, messages.SpeedI());
        } else if(slot == 13) {
            player.removePotionEffect(PotionEffectType.SPEED);
            player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 99999999, 1));
            player.closeInventory();
            methods.message(player, messages.SpeedII());
        } else if(slot == 14) {
            player.removePotionEffect(PotionEffectType.SPEED);
            player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 99999999, 2));
            player.closeInventory();
            methods.message(player, messages.SpeedIII());
        } else if(slot == 15) {
            player.removePotionEffect(PotionEffectType.SPEED);
            player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 99999999, 3));
            player.closeInventory();
            methods.message(player, messages.SpeedIV());
        }
    }

    @Override
    public void openInventory() {
        super.getPlayer().openInventory(super.getInventory());
        // Registration comes after opening, and the listener ignores clicks and closes from
        // players missing from this map.
        Menu.menu.put(super.getPlayer(), this);
    }

}
