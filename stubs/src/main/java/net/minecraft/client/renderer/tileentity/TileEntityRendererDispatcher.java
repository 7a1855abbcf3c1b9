// Stand-in for the game (Minecraft 1.16.5): hands tile entities to their renderers.
package net.minecraft.client.renderer.tileentity;

public class TileEntityRendererDispatcher {
}
