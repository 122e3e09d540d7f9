// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    /**
     * Only records the level here and ignores random and treasure, from which the game picks
     * actual enchantments.
     */
    public static ItemStack m_220292_(RandomSource random, ItemStack stack, int level, boolean treasure) {
        stack.enchantLevel = level;
        return stack;
    }
}
