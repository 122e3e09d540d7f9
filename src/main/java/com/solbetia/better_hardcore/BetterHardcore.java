/*
 * Marks the mod's entry class and holds the id that the event subscribers register under.
 */
package com.solbetia.better_hardcore;

import net.minecraftforge.fml.common.Mod;

@Mod("better_hardcore")
public class BetterHardcore {
    public static final String MODID = "better_hardcore";
}
