// Stand-in for the game (Minecraft 1.16.5): the client's copy of another player.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;

public class RemoteClientPlayerEntity extends AbstractClientPlayerEntity {
    public RemoteClientPlayerEntity(ClientWorld world, String name) {
        super(world, name);
    }
}
