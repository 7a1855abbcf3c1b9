// Stand-in for the game (Minecraft 1.16.5): tile entity data sent to the client.
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class SUpdateTileEntityPacket {
    private final BlockPos pos;
    private final int type;
    private final CompoundNBT tag;

    public SUpdateTileEntityPacket(BlockPos pos, int type, CompoundNBT tag) {
        this.pos = pos;
        this.type = type;
        this.tag = tag;
    }

    public BlockPos func_179823_a() { return pos; }
    public int func_148853_f() { return type; }
    public CompoundNBT func_148857_g() { return tag; }
}
