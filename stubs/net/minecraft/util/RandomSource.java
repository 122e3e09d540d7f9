// Minecraft stand-in.
package net.minecraft.util;

import java.util.Random;

/**
 * Everything here rests on one float method, and create wraps java.util.Random rather than
 * Minecraft's own generator.
 */
public interface RandomSource {
    float m_188501_();

    default int m_188503_(int bound) {
        return (int) (m_188501_() * bound);
    }

    static RandomSource create(long seed) {
        return new Random(seed)::nextFloat;
    }
}
