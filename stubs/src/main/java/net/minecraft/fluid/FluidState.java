// Stand-in for the game (Minecraft 1.16.5): the fluid at a position (always none here).
package net.minecraft.fluid;

public class FluidState {
    public static final FluidState EMPTY = new FluidState();
}
