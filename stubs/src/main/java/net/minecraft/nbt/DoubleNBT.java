// Stand-in for the game (Minecraft 1.16.5): double NBT tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * The constructor is public here; the game's is private, reached through a factory.
 */
public class DoubleNBT extends NumberNBT {
    private final double value;

    public DoubleNBT(double value) { this.value = value; }

    public byte func_74732_a() { return 6; }
    public void func_74734_a(DataOutput out) throws IOException { out.writeDouble(value); }
    public Number func_209908_j() { return value; }
    protected String suffix() { return "d"; }
}
