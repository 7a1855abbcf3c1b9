// Stand-in for the game (Minecraft 1.16.5): server side of a player's connection.
package net.minecraft.network.play;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;

public class ServerPlayNetHandler {
    public final NetworkManager field_147371_a;
    public ServerPlayerEntity field_147369_b;

    /** Also sets {@code manager.serverPlayer}. */
    public ServerPlayNetHandler(MinecraftServer server, NetworkManager manager, ServerPlayerEntity player) {
        this.field_147371_a = manager;
        this.field_147369_b = player;
        manager.serverPlayer = player;
    }

    public NetworkManager func_147298_b() { return field_147371_a; }
}
