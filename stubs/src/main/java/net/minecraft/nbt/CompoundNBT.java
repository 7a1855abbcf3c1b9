// Stand-in for the game (Minecraft 1.16.5): NBT compound (named tags).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

public class CompoundNBT implements INBT {
    private static final Pattern PLAIN_KEY = Pattern.compile("[A-Za-z0-9._+-]+");
    /**
     * Keeps insertion order for writing and toString; the game's compound uses a HashMap, whose
     * order is not fixed.
     */
    private final Map<String, INBT> tags = new LinkedHashMap<>();

    public byte func_74732_a() { return 10; }

    public Set<String> func_150296_c() { return tags.keySet(); }
    public int size() { return tags.size(); }

    @Nullable
    public INBT func_218657_a(String key, INBT value) {
        if (value == null) throw new NullPointerException("Invalid null NBT value with key " + key);
        return tags.put(key, value);
    }

    @Nullable
    public INBT func_74781_a(String key) { return tags.get(key); }

    public boolean func_74764_b(String key) { return tags.containsKey(key); }

    public void func_74774_a(String key, byte v) { tags.put(key, new ByteNBT(v)); }
    public void func_74768_a(String key, int v) { tags.put(key, new IntNBT(v)); }
    public void func_74776_a(String key, float v) { tags.put(key, new FloatNBT(v)); }
    public void func_74780_a(String key, double v) { tags.put(key, new DoubleNBT(v)); }
    public void func_74757_a(String key, boolean v) { func_74774_a(key, (byte) (v ? 1 : 0)); }
    public void func_74778_a(String key, String v) { tags.put(key, new StringNBT(v)); }

    private NumberNBT num(String key) {
        INBT t = tags.get(key);
        return t instanceof NumberNBT ? (NumberNBT) t : null;
    }

    public byte func_74771_c(String key) { NumberNBT n = num(key); return n == null ? 0 : n.func_150290_f(); }
    public int func_74762_e(String key) { NumberNBT n = num(key); return n == null ? 0 : n.func_150287_d(); }
    public float func_74760_g(String key) { NumberNBT n = num(key); return n == null ? 0 : n.func_150288_h(); }
    public double func_74769_h(String key) { NumberNBT n = num(key); return n == null ? 0 : n.func_150286_g(); }
    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

    public String func_74779_i(String key) {
        INBT t = tags.get(key);
        return t instanceof StringNBT ? t.func_150285_a_() : "";
    }

    /** The stored compound, or a new empty one (not stored) when missing. */
    public CompoundNBT func_74775_l(String key) {
        INBT t = tags.get(key);
        return t instanceof CompoundNBT ? (CompoundNBT) t : new CompoundNBT();
    }

    /** The stored list when its elements are of the given type (or it is empty), else a new empty one. */
    public ListNBT func_150295_c(String key, int type) {
        INBT t = tags.get(key);
        if (t instanceof ListNBT) {
            ListNBT l = (ListNBT) t;
            if (l.isEmpty() || l.func_150303_d() == type) return l;
        }
        return new ListNBT();
    }

    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        for (Map.Entry<String, INBT> e : tags.entrySet()) copy.tags.put(e.getKey(), e.getValue().func_74737_b());
        return copy;
    }

    public void func_74734_a(DataOutput out) throws IOException {
        for (Map.Entry<String, INBT> e : tags.entrySet()) {
            out.writeByte(e.getValue().func_74732_a());
            out.writeUTF(e.getKey());
            e.getValue().func_74734_a(out);
        }
        out.writeByte(0);
    }

    /** Host: reads a compound payload written by {@link #func_74734_a}. */
    public static CompoundNBT read(DataInput in) throws IOException {
        // No depth or size limit here; the game's reader throws past a nesting depth of 512 and
        // counts bytes against a budget.
        CompoundNBT c = new CompoundNBT();
        byte id;
        while ((id = in.readByte()) != 0) {
            String key = in.readUTF();
            c.tags.put(key, readPayload(id, in));
        }
        return c;
    }

    static INBT readPayload(byte id, DataInput in) throws IOException {
        switch (id) {
            case 1: return new ByteNBT(in.readByte());
            case 3: return new IntNBT(in.readInt());
            case 4: return new LongNBT(in.readLong());
            case 5: return new FloatNBT(in.readFloat());
            case 6: return new DoubleNBT(in.readDouble());
            case 8: return new StringNBT(in.readUTF());
            case 9: return ListNBT.read(in);
            case 10: return read(in);
            // Ids 0, 2, 7, 11 and 12 also end up here; the game reads each of those types.
            default: throw new IOException("Unknown NBT tag type " + id);
        }
    }

    public boolean equals(Object o) { return o instanceof CompoundNBT && tags.equals(((CompoundNBT) o).tags); }
    public int hashCode() { return tags.hashCode(); }

    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, INBT> e : tags.entrySet()) {
            if (sb.length() > 1) sb.append(',');
            String k = e.getKey();
            sb.append(PLAIN_KEY.matcher(k).matches() ? k : StringNBT.quote(k)).append(':').append(e.getValue());
        }
        return sb.append('}').toString();
    }
}
