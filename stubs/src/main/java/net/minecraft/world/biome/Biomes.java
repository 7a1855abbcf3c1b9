// Stand-in for the game (Minecraft 1.16.5): biome keys.
package net.minecraft.world.biome;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;

public class Biomes {
    private static final ResourceLocation BIOME = new ResourceLocation("minecraft", "worldgen/biome");
    public static final RegistryKey<Biome> field_76772_c = new RegistryKey<>(BIOME, new ResourceLocation("minecraft", "plains"));
    public static final RegistryKey<Biome> field_76780_h = new RegistryKey<>(BIOME, new ResourceLocation("minecraft", "swamp"));
}
