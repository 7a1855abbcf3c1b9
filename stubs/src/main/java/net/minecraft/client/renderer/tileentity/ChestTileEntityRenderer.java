// Stand-in for the game (Minecraft 1.16.5): the chest renderer.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

public class ChestTileEntityRenderer<T extends TileEntity> extends TileEntityRenderer<T> {
    public ChestTileEntityRenderer(TileEntityRendererDispatcher dispatcher) {
        super(dispatcher);
    }
}
