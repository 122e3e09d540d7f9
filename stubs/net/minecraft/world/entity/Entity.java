// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;

public class Entity {
    public Level level;
    public RandomSource random;
    public int f_19802_;

    public Level m_9236_() {
        return level;
    }

    public RandomSource m_217043_() {
        return random;
    }

    public DamageSources m_269291_() {
        return new DamageSources();
    }
}
