// Stand-in for the game (Minecraft 1.16.5): a player as the client sees it.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

public abstract class AbstractClientPlayerEntity extends PlayerEntity {
    public AbstractClientPlayerEntity(ClientWorld world, String name) {
        super(world, name);
    }
}
