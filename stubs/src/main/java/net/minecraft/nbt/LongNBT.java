// Stand-in for the game (Minecraft 1.16.5): long NBT tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class LongNBT extends NumberNBT {
    private final long value;

    /**
     * Public here; the game's is private.
     */
    public LongNBT(long value) { this.value = value; }

    public byte func_74732_a() { return 4; }
    public void func_74734_a(DataOutput out) throws IOException { out.writeLong(value); }
    public Number func_209908_j() { return value; }
    protected String suffix() { return "L"; }
}
