// Stand-in for the game (Minecraft 1.16.5): where a click hit a block.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult {
    public BlockRayTraceResult(Vector3d hit, Direction face, BlockPos pos, boolean inside) {
    }
}
