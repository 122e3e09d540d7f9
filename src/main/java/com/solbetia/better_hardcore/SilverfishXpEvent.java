/*
 * Cancels the experience drop of any Silverfish, or subclass, that dies while the level's
 * difficulty is HARD. Other mobs and other difficulties are left untouched.
 */
package com.solbetia.better_hardcore;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = BetterHardcore.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SilverfishXpEvent {

    @SubscribeEvent
    public static void onXpDrop(LivingExperienceDropEvent event) {
        Level level = event.getEntity().m_9236_();
        if (level.m_46791_() != Difficulty.HARD) return;

        if (event.getEntity() instanceof Silverfish) {
            // Cancelling the event stops the drop entirely rather than reducing its amount.
            event.setCanceled(true);
        }
    }
}
