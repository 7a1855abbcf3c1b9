// Stand-in for the game (Minecraft 1.16.5): int NBT tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntNBT extends NumberNBT {
    private final int value;

    /**
     * Public here; the game's is private.
     */
    public IntNBT(int value) { this.value = value; }

    public byte func_74732_a() { return 3; }
    public void func_74734_a(DataOutput out) throws IOException { out.writeInt(value); }
    public Number func_209908_j() { return value; }
    protected String suffix() { return ""; }
}
