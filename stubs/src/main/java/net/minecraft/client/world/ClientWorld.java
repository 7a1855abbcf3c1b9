// Stand-in for the game (Minecraft 1.16.5): the client's copy of the world.
package net.minecraft.client.world;

import net.minecraft.client.entity.player.RemoteClientPlayerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class ClientWorld extends World {
    public ClientWorld() {
        super(true);
    }

    /** Host: another player is shown in this world as a remote copy. */
    public void addRemotePlayer(PlayerEntity player) {
        func_217376_c(new RemoteClientPlayerEntity(this, player.func_195047_I_()));
    }

    public void func_72882_A() {
        System.out.println("[screen] disconnecting from the world");
    }
}
