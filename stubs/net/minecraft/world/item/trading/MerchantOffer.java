// Minecraft stand-in.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public record MerchantOffer(ItemStack costA, ItemStack result) {
    /**
     * Returns the stored stack itself; Minecraft's version returns a copy adjusted for demand and
     * special price.
     */
    public ItemStack getCostA() {
        return costA;
    }

    public ItemStack getResult() {
        return result;
    }
}
