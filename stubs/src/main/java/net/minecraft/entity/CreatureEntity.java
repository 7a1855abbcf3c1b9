// Stand-in for the game (Minecraft 1.16.5): a mob that walks about (also the plain vanilla creatures).
package net.minecraft.entity;

import net.minecraft.world.World;

public class CreatureEntity extends MobEntity {
    public CreatureEntity(EntityType<? extends CreatureEntity> type, World world) {
        super(type, world);
    }
}
