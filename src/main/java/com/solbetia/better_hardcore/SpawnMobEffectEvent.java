/*
 * On HARD difficulty, gives a freshly spawned mob a 0.2 chance of one effect lasting 999999 ticks
 * at amplifier 0. Zombies and skeletons, including subclasses, draw from one list of three
 * effects, and endermen draw from another, each with an even three-way pick. Any other mob type
 * still uses up the 0.2 roll but gets nothing. Every draw uses the mob's RandomSource.
 */
package com.solbetia.better_hardcore;

import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = BetterHardcore.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SpawnMobEffectEvent {

    @SubscribeEvent
    public static void onMobSpawn(MobSpawnEvent.FinalizeSpawn event) {
        Level level = event.getEntity().m_9236_();
        if (level.m_46791_() != Difficulty.HARD) return;

        Mob mob = event.getEntity();

        if (mob.m_217043_().m_188501_() < 0.2F) {
            // At 20 ticks per second, 999999 ticks is about 13.9 hours.
            int duration = 999999;
            int amplifier = 0;
            // The first matching instanceof wins, so EnderMan is tested only when the mob is
            // neither a Zombie nor an AbstractSkeleton.
            if (mob instanceof Zombie || mob instanceof AbstractSkeleton) {
                // The bound 3 yields 0, 1 or 2, and anything that is not 0 or 1 falls to the else
                // branch, so each effect covers one of the three outcomes.
                int rand = mob.m_217043_().m_188503_(3);
                if (rand == 0) {
                    mob.m_7292_(new MobEffectInstance(MobEffects.f_19596_, duration, amplifier));
                } else if (rand == 1) {
                    mob.m_7292_(new MobEffectInstance(MobEffects.f_19600_, duration, amplifier));
                } else {
                    mob.m_7292_(new MobEffectInstance(MobEffects.f_19607_, duration, amplifier));
                }
            } else if (mob instanceof EnderMan) {
                int rand = mob.m_217043_().m_188503_(3);
                if (rand == 0) {
                    mob.m_7292_(new MobEffectInstance(MobEffects.f_19605_, duration, amplifier));
                } else if (rand == 1) {
                    // This is the same effect as the zombie branch's rand == 0 case, so it appears
                    // in both lists.
                    mob.m_7292_(new MobEffectInstance(MobEffects.f_19596_, duration, amplifier));
                } else {
                    mob.m_7292_(new MobEffectInstance(MobEffects.f_19609_, duration, amplifier));
                }
            }
        }
    }
}
