// Forge stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingUseTotemEvent extends LivingEvent {
    public LivingUseTotemEvent(LivingEntity entity) {
        super(entity);
    }
}
