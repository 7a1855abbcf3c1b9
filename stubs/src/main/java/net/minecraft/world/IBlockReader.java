// Stand-in for the game (Minecraft 1.16.5): read access to blocks and tile entities.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public interface IBlockReader {
    BlockState func_180495_p(BlockPos pos);

    TileEntity func_175625_s(BlockPos pos);
}
