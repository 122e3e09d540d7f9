// Minecraft stand-in.
package net.minecraft.server;

import net.minecraft.world.Difficulty;
import net.minecraft.world.level.storage.WorldData;

/**
 * Difficulty is fixed at construction here, while the game's server can change it during play.
 */
public record MinecraftServer(Difficulty difficulty) {
    public WorldData m_129910_() {
        return () -> difficulty;
    }
}
