// Stand-in for Forge: event about a living entity.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingEvent extends Event {
    private final LivingEntity entity;

    public LivingEvent(LivingEntity entity) {
        this.entity = entity;
    }

    /**
     * Unlike Forge, no getEntityLiving accessor exists here.
     */
    public Entity getEntity() {
        return entity;
    }
}
