// Stand-in for the game (Minecraft 1.16.5): tile entity data sent to the client.
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class SUpdateTileEntityPacket {
    private final CompoundNBT tag;

    public SUpdateTileEntityPacket(BlockPos pos, int type, CompoundNBT tag) {
        this.tag = tag;
    }

    public CompoundNBT func_148857_g() { return tag; }
}
