// Stand-in for the game (Minecraft 1.16.5): the iron golem (a class the mod's goals name).
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class IronGolemEntity extends CreatureEntity {
    public IronGolemEntity(EntityType<? extends IronGolemEntity> type, World world) {
        super(type, world);
    }
}
