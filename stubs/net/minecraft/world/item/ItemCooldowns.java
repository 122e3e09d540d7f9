// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.HashMap;

/**
 * Entries here never count down and stay until removed; Minecraft's cooldowns expire as ticks
 * pass.
 */
public class ItemCooldowns extends HashMap<Item, Integer> {
    public boolean m_41519_(Item item) {
        return containsKey(item);
    }

    public void m_41524_(Item item, int ticks) {
        put(item, ticks);
    }

    public void m_41527_(Item item) {
        remove(item);
    }
}
