// Forge stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerWakeUpEvent extends LivingEvent {
    public PlayerWakeUpEvent(Player player) {
        super(player);
    }

    public Player getEntity() {
        return (Player) super.getEntity();
    }
}
