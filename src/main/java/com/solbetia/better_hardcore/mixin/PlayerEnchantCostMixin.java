/*
 * Injects at the start of Player's onEnchantmentPerformed and, only while a server is running at
 * HARD difficulty, takes a further twice the given cost from the player's f_36078_ field. When
 * that subtraction leaves f_36078_ below zero, f_36078_, f_36080_ and f_36079_ are all set to
 * zero.
 */
package com.solbetia.better_hardcore.mixin;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public class PlayerEnchantCostMixin {
    @Inject(method = "onEnchantmentPerformed", at = @At("HEAD"))
    private void increaseEnchantmentCost(ItemStack item, int cost, CallbackInfo ci) {
        // getCurrentServer can return null when no server is running, so the null check below
        // skips the penalty in that case.
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server != null && server.m_129910_().m_5472_() == Difficulty.HARD) {
            Player player = (Player) (Object) this;
            // For a cost of 3, f_36078_ drops by 6 here, before the original method body runs.
            int extraCost = cost * 2;
            player.f_36078_ -= extraCost;
            // Clamp at zero levels and clear the remaining experience
            if (player.f_36078_ < 0) {
                player.f_36078_ = 0;
                player.f_36080_ = 0;
                player.f_36079_ = 0;
            }
        }
    }
}
