// Stand-in for the game (Minecraft 1.16.5): a particle to show.
package net.minecraft.particles;

public interface IParticleData {
    /** Printable particle id with its parameters. */
    String func_197555_a();
}
