// Stand-in for Bukkit's PotionEffectType.
package org.bukkit.potion;

public enum PotionEffectType {
    INVISIBILITY, NIGHT_VISION, SPEED, SLOW_DIGGING, REGENERATION, JUMP
}
