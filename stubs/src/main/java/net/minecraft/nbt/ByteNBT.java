// Stand-in for the game (Minecraft 1.16.5): byte NBT tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * The constructor is public here; the game's is private, reached through a caching factory.
 */
public class ByteNBT extends NumberNBT {
    private final byte value;

    public ByteNBT(byte value) { this.value = value; }

    public byte func_74732_a() { return 1; }
    public void func_74734_a(DataOutput out) throws IOException { out.writeByte(value); }
    public Number func_209908_j() { return value; }
    protected String suffix() { return "b"; }
}
