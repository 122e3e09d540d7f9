/*
 * On HARD difficulty, rewrites an iron golem's drops when its death was not caused by a player.
 * Each drop matching one item is replaced in place by another item at the same count. The handler
 * edits the existing ItemEntity objects in the drop list rather than adding or removing entries,
 * so the number of drops stays the same.
 */
package com.solbetia.better_hardcore;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = BetterHardcore.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class GolemDropEvent {

    @SubscribeEvent
    public static void onGolemDrops(LivingDropsEvent event) {
        Level level = event.getEntity().m_9236_();
        if (level.m_46791_() != Difficulty.HARD) return;

        if (event.getEntity() instanceof IronGolem) {
            // A null entity fails instanceof just as a non-player does, so both count as not a
            // player kill.
            boolean isPlayerKill = event.getSource().m_7639_() instanceof Player;

            for (ItemEntity drop : event.getDrops()) {
                ItemStack stack = drop.m_32055_();
                if (stack.m_150930_(Items.f_42416_)) {
                    // If not killed by a player, swap the drop for the lesser item, keeping the count
                    if (!isPlayerKill) {
                        // The count is read from the old stack before the new one is set, so a
                        // drop of 4 becomes 4 of the replacement item.
                        drop.m_32045_(new ItemStack(Items.f_42749_, stack.m_41613_()));
                    }
                    // If killed by a player, the drop stays as it is
                }
            }
        }
    }
}
