package com.solbetia.better_hardcore;

import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = BetterHardcore.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PhantomAttackEvent {

    @SubscribeEvent
    public static void onPhantomAttack(LivingHurtEvent event) {
        Level level = event.getEntity().m_9236_();
        if (level.m_46791_() != Difficulty.HARD) return;

        DamageSource source = event.getSource();
        // This is the entity responsible for the damage, so a phantom counts here whether it
        // strikes directly or indirectly.
        Entity attacker = source.m_7639_();

        if (attacker instanceof Phantom phantom) {
            LivingEntity target = event.getEntity();

            // Skip damage of the excluded type
            if (!source.m_276093_(DamageTypes.f_268530_)) {
                // Apply a short effect to the target
                target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 0));

                // Save the damage amount and cancel the original
                float originalDamage = event.getAmount();
                // Cancelling before redealing stops the first hit from landing, so the target
                // takes the damage only once.
                event.setCanceled(true);

                // Deal the saved damage again through a new source, with the phantom as attacker
                DamageSource armorPiercingSource = target.m_269291_().m_269104_(phantom, phantom);
                // A zero-amount hit is still redealt; the effect above is applied either way.
                // End the cancelled hit's invulnerability window
                target.f_19802_ = 0;
                target.m_6469_(armorPiercingSource, originalDamage);
            }
        }
    }
}
