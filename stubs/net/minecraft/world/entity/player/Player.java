// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
    public int f_36078_;
    public float f_36079_;
    public int f_36080_;
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    /**
     * Only f_36078_ falls here, floored at zero; Minecraft's method also draws a new enchantment
     * seed.
     */
    public void onEnchantmentPerformed(ItemStack item, int cost) {
        f_36078_ = Math.max(0, f_36078_ - cost);
    }
}
