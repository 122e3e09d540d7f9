// Minecraft stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

/**
 * This holds only a type name and one entity; Minecraft's source keeps a type holder and separate
 * direct and causing entities.
 */
public record DamageSource(String type, Entity entity) {
    public Entity m_7639_() {
        return entity;
    }

    public boolean m_276093_(String type) {
        return this.type.equals(type);
    }
}
