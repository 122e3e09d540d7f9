/*
 * When a player wakes up on HARD difficulty with health at or below 6.0, applies a 200-tick effect
 * at amplifier 0, guarded by a check on the player's level.
 */
package com.solbetia.better_hardcore;

import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = BetterHardcore.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SleepPenaltyEvent {

    @SubscribeEvent
    public static void onPlayerWakeUp(PlayerWakeUpEvent event) {
        Level level = event.getEntity().m_9236_();
        if (level.m_46791_() != Difficulty.HARD) return;

        Player player = event.getEntity();
        // The check is negated, so the effect is added only where m_5776_ returns false.
        if (!player.m_9236_().m_5776_()) {
            // The bound is inclusive: exactly 6.0 health still triggers the effect, but 6.5 does
            // not.
            if (player.m_21223_() <= 6.0F) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 0));
            }
        }
    }
}
