// Stand-in for the game (Minecraft 1.16.5): where a click hit a block.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult {
    private final Vector3d hit;
    private final Direction face;
    private final BlockPos pos;
    private final boolean inside;

    public BlockRayTraceResult(Vector3d hit, Direction face, BlockPos pos, boolean inside) {
        this.hit = hit;
        this.face = face;
        this.pos = pos;
        this.inside = inside;
    }

    public Vector3d func_216347_e() { return hit; }
    public Direction func_216354_b() { return face; }
    public BlockPos func_216350_a() { return pos; }
    public boolean func_216353_d() { return inside; }
}
