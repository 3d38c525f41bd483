/*
 * Connects Bukkit events to the spectator menu. Right-clicking with the spectator settings item
 * while in an arena opens a new SpectatorSettings. Clicks inside a registered menu are forwarded
 * to its onClick with the slot, and closing that menu drops the player from Menu.menu. Menus are
 * matched to inventories by title, so two views that share a title are treated as the same menu.
 */
package com.Garrato.ZombiesCmds.PluginEvents;

import com.Garrato.ZombiesCmds.Items;
import com.Garrato.ZombiesCmds.Menu.Extra.SpectatorSettings;
import com.Garrato.ZombiesCmds.Menu.Menu;
import com.Garrato.ZombiesCmds.Methods;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;

public class SpectatorSettingsListener implements Listener {
	
	private Methods methods = new Methods();

	@EventHandler
	public void SpectatorSettingsInteract(PlayerInteractEvent event) {
		if((event.getAction() == Action.RIGHT_CLICK_BLOCK) || (event.getAction() == Action.RIGHT_CLICK_AIR)) {
			final Player player = event.getPlayer();
			if(!methods.isInArena(player))
				return;
			if(player.getItemInHand() == null)
				return;
			if(!player.getItemInHand().hasItemMeta())
				return;
			if(!player.getItemInHand().getItemMeta().hasDisplayName())
				return;
			// The held item must match the configured item on display name, on material looked up
			// by name, and on durability, so a renamed copy of some other item does not open the
			// menu.
			if((player.getItemInHand().getItemMeta().getDisplayName().equals(Items.SPECTATOR_SETTINGS.getName())) && (player.getItemInHand().getType() == Material.getMaterial(Items.SPECTATOR_SETTINGS.getMaterial())) && (player.getItemInHand().getDurability() == Items.SPECTATOR_SETTINGS.getData())) {
                new SpectatorSettings(player).openInventory();
                // Cancelling stops the held item's normal right-click use.
                event.setCancelled(true);
			}
		}
	}

	@EventHandler
    public void onClick(InventoryClickEvent event) {
        final Player player = (Player) event.getWhoClicked();
        if(!Menu.menu.containsKey(player))
            return;
        if(event.getCurrentItem() == null)
           return;
        // Number-key clicks swap hotbar items into slots, so they are blocked before any other
        // check rather than passed to the menu.
        if(event.getClick() == ClickType.NUMBER_KEY) {
            event.setCancelled(true);
            return;
        }

        Menu menu = Menu.menu.get(player);
        Inventory inventory = menu.getInventory();
        if(event.getCurrentItem().getType() == Material.AIR)
            return;
        // The title check keeps clicks in the player's own inventory, below the menu, from being
        // handled; event.getSlot() is then the index within the menu itself, matching slots 11 to
        // 15.
        if(!inventory.getTitle().equals(event.getClickedInventory().getTitle()))
            return;

        menu.onClick(player, event.getCurrentItem(), event.getSlot());
        event.setCancelled(true);
    }

	@EventHandler
    public void onClose(InventoryCloseEvent event) {
        final Player player = (Player) event.getPlayer();
        if(!Menu.menu.containsKey(player))
            return;
        Inventory inventory = Menu.menu.get(player).getInventory();
        // Both type and title must match before the entry is removed, so closing an unrelated
        // inventory leaves the registration in place.
        if(inventory.getType() != event.getInventory().getType())
        	return;
        if(inventory.getTitle().equals(event.getInventory().getTitle()))
        	Menu.menu.remove(player);
    }

}
