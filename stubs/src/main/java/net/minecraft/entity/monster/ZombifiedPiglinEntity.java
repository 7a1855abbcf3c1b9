// Stand-in for the game (Minecraft 1.16.5): the zombified piglin (a class the mod's goals name).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class ZombifiedPiglinEntity extends MonsterEntity {
    public ZombifiedPiglinEntity(EntityType<? extends ZombifiedPiglinEntity> type, World world) {
        super(type, world);
    }
}
