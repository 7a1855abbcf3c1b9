// Stand-in for the game (Minecraft 1.16.5): NBT tag interface.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface INBT {
    /** Tag type id (1 byte, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound). */
    byte func_74732_a();

    /** Writes the payload only (no id, no name). */
    void func_74734_a(DataOutput out) throws IOException;

    INBT func_74737_b();

    default String func_150285_a_() {
        return toString();
    }
}
