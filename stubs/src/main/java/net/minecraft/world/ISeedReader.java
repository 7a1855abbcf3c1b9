// Stand-in for the game (Minecraft 1.16.5): a server world with a seed.
package net.minecraft.world;

public interface ISeedReader extends IServerWorld {
    long func_72905_C();
}
