// Minecraft stand-in.
package net.minecraft.world.effect;

public record MobEffectInstance(String effect, int duration, int amplifier) {
    public String toString() {
        return effect + " level " + amplifier + " for " + duration;
    }
}
