// Stand-in for the game (Minecraft 1.16.5): a biome kind.
package net.minecraft.world.biome;

public class Biome {
}
