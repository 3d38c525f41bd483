/*
 * Tests the spectator-settings item and its menu. A player who died holds the item, a right click
 * opens a 27-slot menu with five boots in slots 11 to 15, and a left click on a boot sets that
 * speed, sends a message and closes the menu. The last test shows what changes neither the effects
 * nor the open menu: the item held by a player who never died, a left click, another held slot,
 * look-alike items, a number-key click, and clicks outside the boots or in the player's own
 * inventory.
 */
package com.Garrato.ZombiesCmds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Events.ArenaPlayerDeathEvent;

import com.Garrato.ZombiesCmds.Menu.Menu;
import com.Garrato.ZombiesCmds.Utils.ItemBuilder;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class SpectatorSettingsTest extends PluginTest {

    // A player who died in the arena and holds the spectator-settings item
    private static CraftPlayer spectator(String name) {
        CraftPlayer player = server.join(name, false);
        // The death, then five ticks, are what bring the item into its slot.
        fire(new ArenaPlayerDeathEvent(player));
        server.tick(5);
        player.getInventory().setHeldItemSlot(Items.SPECTATOR_SETTINGS.getSlot());
        return player;
    }

    @Test
    public void theItemOpensTheMenuWithFiveBoots() {
        // Both kinds of right click must open the menu. Each gets a new player, named by the
        // action's ordinal, so the first run leaves no open menu behind.
        for (Action action : new Action[] {Action.RIGHT_CLICK_AIR, Action.RIGHT_CLICK_BLOCK}) {
            CraftPlayer player = spectator("Viewer" + action.ordinal());
            assertTrue(player.interact(action));
            Inventory menu = player.getOpenInventory();
            assertEquals("§7Spectator Settings", menu.getTitle());
            assertEquals(27, menu.getSize());
            StringBuilder boots = new StringBuilder();
            // Slots 11 to 15 are the middle five of the second row, which spans slots 9 to 17.
            for (int slot = 11; slot <= 15; slot++)
                boots.append(menu.getItem(slot).getType()).append(' ').append(menu.getItem(slot).getItemMeta().getDisplayName()).append(", ");
            // The boot material sets the level: leather for none, chainmail I, gold II, iron III
            // and diamond IV.
            assertEquals("LEATHER_BOOTS §aNo Speed, CHAINMAIL_BOOTS §aSpeed I, GOLD_BOOTS §aSpeed II, IRON_BOOTS §aSpeed III, DIAMOND_BOOTS §aSpeed IV, ", boots.toString());
        }
    }

    @Test
    public void aClickSetsTheSpeedAndClosesTheMenu() throws Exception {
        CraftPlayer player = spectator("Runner");
        player.interact(Action.RIGHT_CLICK_AIR);
        Inventory menu = player.getOpenInventory();
        // Slot 12 holds the chainmail boots, and the menu is closed before the speed message is
        // sent.
        assertEquals(lines("[Runner] closed inventory §7Spectator Settings", "[Runner] §aYou now have Speed I!"),
                seen(() -> assertTrue(player.click(menu, 12, ClickType.LEFT))));
        // SPEED=0 means Speed I. The death's SPEED=3 is replaced, and the new effect is now listed
        // last.
        assertEquals("INVISIBILITY=0 NIGHT_VISION=0 SLOW_DIGGING=4 REGENERATION=2 SPEED=0 ", effects(player));
        // The clicked boot is not taken out of the menu.
        assertNotNull(menu.getItem(12));
        assertNull(player.getOpenInventory());
        assertFalse(Menu.menu.containsKey(player));

        player.interact(Action.RIGHT_CLICK_AIR);
        // Slot 11 holds the leather boots, which remove the speed effect altogether.
        assertTrue(seen(() -> player.click(player.getOpenInventory(), 11, ClickType.LEFT)).contains("[Runner] §cYou no longer have any speed effects!"));
        assertEquals("INVISIBILITY=0 NIGHT_VISION=0 SLOW_DIGGING=4 REGENERATION=2 ", effects(player));
    }

    @Test
    public void otherPlayersItemsAndClicksChangeNothing() {
        CraftPlayer outsider = server.join("Outsider", false);
        // A player who never died gets no menu, even while holding the real item.
        outsider.getInventory().setItem(0, Items.SPECTATOR_SETTINGS.toItemStack());
        assertFalse(outsider.interact(Action.RIGHT_CLICK_AIR));
        assertNull(outsider.getOpenInventory());

        CraftPlayer player = spectator("Idler");
        // A left click does not open the menu.
        assertFalse(player.interact(Action.LEFT_CLICK_AIR));
        player.getInventory().setHeldItemSlot(0);
        // A right click while holding slot 0 instead of the item's slot does nothing.
        assertFalse(player.interact(Action.RIGHT_CLICK_AIR));
        // A comparator with no name, a comparator with another name, and boots carrying the item's
        // exact name all fail to open the menu, so both the type and the name must match.
        for (ItemStack item : new ItemStack[] {new ItemStack(Material.REDSTONE_COMPARATOR, 1, (short) 0),
                new ItemBuilder(Material.REDSTONE_COMPARATOR, 1, (byte) 0).setDisplayName("&aOther").build(),
                new ItemBuilder(Material.DIAMOND_BOOTS, 1, (byte) 0).setDisplayName(Items.SPECTATOR_SETTINGS.getName()).build()}) {
            player.getInventory().setItem(0, item);
            assertFalse(player.interact(Action.RIGHT_CLICK_AIR));
        }
        assertNull(player.getOpenInventory());

        player.getInventory().setHeldItemSlot(Items.SPECTATOR_SETTINGS.getSlot());
        player.interact(Action.RIGHT_CLICK_AIR);
        Inventory menu = player.getOpenInventory();
        String effects = effects(player);
        // The click call returns true here, yet the effects checked below stay unchanged.
        assertTrue(player.click(menu, 13, ClickType.NUMBER_KEY));
        // Slot 0 of the menu lies outside the boots.
        assertFalse(player.click(menu, 0, ClickType.LEFT));
        // A click in the player's own inventory is ignored, even on the item itself.
        assertFalse(player.click(player.getInventory(), Items.SPECTATOR_SETTINGS.getSlot(), ClickType.LEFT));
        assertEquals(effects, effects(player));
        // assertSame shows that the very same menu is still open.
        assertSame(menu, player.getOpenInventory());
    }
}
