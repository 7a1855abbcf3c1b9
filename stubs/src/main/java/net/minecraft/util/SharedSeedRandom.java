// Stand-in for the game (Minecraft 1.16.5): seeded random per chunk.
package net.minecraft.util;

import java.util.Random;

public class SharedSeedRandom extends Random {
    public SharedSeedRandom(long seed) { super(seed); }

    /** A random seeded from the chunk coordinates, the world seed and a salt. */
    public static Random func_205190_a(int chunkX, int chunkZ, long worldSeed, long salt) {
        return new Random(worldSeed ^ (chunkX * 0x5DEECE66DL + chunkZ * 0x9E3779B97F4A7C15L) ^ salt);
    }
}
