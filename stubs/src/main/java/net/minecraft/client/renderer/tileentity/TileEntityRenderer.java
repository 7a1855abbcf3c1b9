// Stand-in for the game (Minecraft 1.16.5): a tile entity renderer (nothing is painted).
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

public abstract class TileEntityRenderer<T extends TileEntity> {
    protected final TileEntityRendererDispatcher field_228858_b_;

    public TileEntityRenderer(TileEntityRendererDispatcher dispatcher) {
        this.field_228858_b_ = dispatcher;
    }
}
