// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.world.Difficulty;

public record Level(Difficulty difficulty, boolean clientSide) {
    public Difficulty m_46791_() {
        return difficulty;
    }

    public boolean m_5776_() {
        return clientSide;
    }
}
