// Stand-in for the game (Minecraft 1.16.5): the client's copy of the advancements (none here).
package net.minecraft.client.multiplayer;

public class ClientAdvancementManager {
}
