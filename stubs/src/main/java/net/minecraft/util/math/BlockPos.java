// Stand-in for the game (Minecraft 1.16.5): integer block position.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockPos {

    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }

    public BlockPos func_177982_a(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }

    public BlockPos func_177972_a(Direction d) {
        return func_177982_a(d.func_82601_c(), d.func_96559_d(), d.func_82599_e());
    }

    public boolean equals(Object o) {
        if (!(o instanceof BlockPos)) return false;
        BlockPos p = (BlockPos) o;
        return x == p.x && y == p.y && z == p.z;
    }

    public int hashCode() { return (y + z * 31) * 31 + x; }

    /**
     * Prints "x y z"; the game's BlockPos prints a labelled form with x=, y= and z=.
     */
    public String toString() { return x + " " + y + " " + z; }
}
