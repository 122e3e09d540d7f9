/*
 * Raises the first cost of merchant offers at HARD difficulty by changing what getCostA returns
 * after it has run. If the offer's result is an f_42690_ stack and the returned cost is an
 * f_42616_ stack whose count is under 16, the caller receives a stack made from that cost with its
 * count set to 16. Costs already at 16 or more, other items, other difficulties and calls made
 * with no running server all keep the original return value.
 */
package com.solbetia.better_hardcore.mixin;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(MerchantOffer.class)
public abstract class VillagerBookOffer {

    /**
     * Gives the mixin access to the target's getResult, so the offer's result stack can be
     * checked.
     */
    @Shadow
    public abstract ItemStack getResult();

    @Inject(
            method = "getCostA",
            at = @At("RETURN"),
            cancellable = true
    )
    private void betterhardcore$enforceMinimumBookPrice(CallbackInfoReturnable<ItemStack> cir) {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();

        if (server != null && server.m_129910_().m_5472_() == Difficulty.HARD) {
            ItemStack result = this.getResult();
            ItemStack cost = cir.getReturnValue();

            if (result.m_150930_(Items.f_42690_)
                    && cost.m_150930_(Items.f_42616_)) {

                // For example, a returned count of 10 becomes 16, while a count of 20 is left as
                // it is.
                if (cost.m_41613_() < 16) {
                    ItemStack newCost = cost.m_41777_();
                    newCost.m_41764_(16);
                    cir.setReturnValue(newCost);
                }
            }
        }
    }
}
