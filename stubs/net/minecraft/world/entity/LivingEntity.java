// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    public float health = 20.0F, lastHurt;
    public final List<MobEffectInstance> effects = new ArrayList<>();

    public boolean m_7292_(MobEffectInstance effect) {
        return effects.add(effect);
    }

    public float m_21223_() {
        return health;
    }

    /**
     * Here a bigger hit inside the window deals its full amount, while the game deals only the
     * part above the last hit.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (f_19802_ > 10 && amount <= lastHurt) return false;
        lastHurt = amount;
        f_19802_ = 20;
        if (MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(this, source, amount))) return false;
        health -= amount;
        return true;
    }
}
