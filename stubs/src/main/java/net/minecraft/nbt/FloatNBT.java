// Stand-in for the game (Minecraft 1.16.5): float NBT tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * The constructor is public here; the game's is private, reached through a factory.
 */
public class FloatNBT extends NumberNBT {
    private final float value;

    public FloatNBT(float value) { this.value = value; }

    public byte func_74732_a() { return 5; }
    public void func_74734_a(DataOutput out) throws IOException { out.writeFloat(value); }
    public Number func_209908_j() { return value; }
    protected String suffix() { return "f"; }
}
