// Stand-in for the game (Minecraft 1.16.5): heightmap kinds.
package net.minecraft.world.gen;

public class Heightmap {
    public enum Type {
        MOTION_BLOCKING_NO_LEAVES
    }
}
