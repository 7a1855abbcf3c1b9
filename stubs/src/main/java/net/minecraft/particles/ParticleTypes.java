// Stand-in for the game (Minecraft 1.16.5): vanilla particles the mod shows.
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;

public class ParticleTypes {
    public static final BasicParticleType field_239811_B_ = new BasicParticleType(new ResourceLocation("ash"));
}
