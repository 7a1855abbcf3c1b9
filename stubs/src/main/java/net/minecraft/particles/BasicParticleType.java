// Stand-in for the game (Minecraft 1.16.5): particle without parameters.
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;

public class BasicParticleType implements IParticleData {
    private final ResourceLocation id;

    public BasicParticleType(ResourceLocation id) { this.id = id; }

    public String func_197555_a() { return id.toString(); }

    public String toString() { return id.toString(); }
}
