// Stand-in for the game (Minecraft 1.16.5): one connection between a server player and its client.
package net.minecraft.network;

import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkManager {
    /** Host: the server side of this connection. */
    public ServerPlayerEntity serverPlayer;
    /** Host: the local client's handler, or null when the player has no client in this JVM. */
    public ClientPlayNetHandler client;
}
