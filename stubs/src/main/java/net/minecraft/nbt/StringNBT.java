// Stand-in for the game (Minecraft 1.16.5): string NBT tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class StringNBT implements INBT {
    private final String value;

    public StringNBT(String value) { this.value = value == null ? "" : value; }

    public byte func_74732_a() { return 8; }
    public void func_74734_a(DataOutput out) throws IOException { out.writeUTF(value); }
    public INBT func_74737_b() { return this; }
    public String func_150285_a_() { return value; }

    public String toString() { return quote(value); }

    /**
     * Always uses double quotes; the game uses single ones when the text's first quote mark is a
     * double one.
     */
    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public boolean equals(Object o) { return o instanceof StringNBT && value.equals(((StringNBT) o).value); }
    public int hashCode() { return value.hashCode(); }
}
