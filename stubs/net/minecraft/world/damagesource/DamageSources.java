// Minecraft stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
    public DamageSource m_269104_(Entity direct, Entity causing) {
        // The direct entity argument is dropped here; Minecraft keeps both entities on the source.
        return new DamageSource(DamageTypes.f_268530_, causing);
    }
}
