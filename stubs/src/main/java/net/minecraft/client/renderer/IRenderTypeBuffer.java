// Stand-in for the game (Minecraft 1.16.5): render buffers (nothing is painted).
package net.minecraft.client.renderer;

public interface IRenderTypeBuffer {
}
