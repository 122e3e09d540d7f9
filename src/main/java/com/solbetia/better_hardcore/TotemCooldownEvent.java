/*
 * On HARD difficulty, limits a player's totem use by keeping a cooldown on one item, and clears
 * that cooldown when the player wakes up. onTotemUse cancels the totem while the cooldown is
 * active, or starts the cooldown on a successful use. onPlayerWakeUp has no difficulty check, so
 * the reset happens on any difficulty.
 */
package com.solbetia.better_hardcore;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingUseTotemEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = BetterHardcore.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TotemCooldownEvent {
    /**
     * 24000 ticks is twenty minutes at 20 ticks per second.
     */
    private static final int COOLDOWN_TICKS = 24000;

    @SubscribeEvent
    public static void onTotemUse(LivingUseTotemEvent event) {
        Level level = event.getEntity().m_9236_();
        if (level.m_46791_() != Difficulty.HARD) return;

        if (event.getEntity() instanceof Player player) {
            if (player.m_36335_().m_41519_(Items.f_42747_)) {
                // Cancelling stops the totem from saving the player, and the cooldown is not
                // restarted, so it still ends at its original time.
                event.setCanceled(true);
            } else {
                player.m_36335_().m_41524_(Items.f_42747_, COOLDOWN_TICKS);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerWakeUp(PlayerWakeUpEvent event) {
        Player player = event.getEntity();
        // The cooldown is cleared only when it is active; waking with no cooldown does nothing.
        if (player.m_36335_().m_41519_(Items.f_42747_)) {
            player.m_36335_().m_41527_(Items.f_42747_);
        }
    }
}
