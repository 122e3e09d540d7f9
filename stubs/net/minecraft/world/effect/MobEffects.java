// Minecraft stand-in.
package net.minecraft.world.effect;

public class MobEffects {
    public static final String f_19596_ = "speed";
    public static final String f_19600_ = "strength";
    public static final String f_19605_ = "regeneration";
    public static final String f_19607_ = "fire_resistance";
    public static final String f_19609_ = "invisibility";
    public static final String f_19610_ = "blindness";
    public static final String f_19614_ = "poison";
}
