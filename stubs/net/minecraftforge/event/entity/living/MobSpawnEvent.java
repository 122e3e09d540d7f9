// Forge stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Mob;

public class MobSpawnEvent {
    public static class FinalizeSpawn extends LivingEvent {
        public FinalizeSpawn(Mob mob) {
            super(mob);
        }

        public Mob getEntity() {
            return (Mob) super.getEntity();
        }
    }
}
