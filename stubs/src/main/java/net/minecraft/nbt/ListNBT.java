// Stand-in for the game (Minecraft 1.16.5): NBT list of tags of one type.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListNBT extends AbstractList<INBT> implements INBT {
    private final List<INBT> items = new ArrayList<>();
    private byte type;

    public byte func_74732_a() { return 9; }

    /** Element tag type (0 while empty). */
    public int func_150303_d() { return type; }

    public INBT get(int i) { return items.get(i); }
    public int size() { return items.size(); }

    public INBT set(int i, INBT tag) {
        // A one-element list may change its element type here; the game's set keeps the list's
        // type and throws on a mismatch.
        check(tag, items.size() == 1);
        return items.set(i, tag);
    }

    public void add(int i, INBT tag) {
        check(tag, items.isEmpty());
        items.add(i, tag);
    }

    public INBT remove(int i) {
        INBT old = items.remove(i);
        if (items.isEmpty()) type = 0;
        return old;
    }

    public void clear() {
        items.clear();
        type = 0;
    }

    private void check(INBT tag, boolean free) {
        if (tag == null) throw new NullPointerException("null NBT element");
        if (!free && tag.func_74732_a() != type) {
            throw new UnsupportedOperationException("Trying to add tag of type " + tag.func_74732_a() + " to list of " + type);
        }
        type = tag.func_74732_a();
    }

    public CompoundNBT func_150305_b(int i) {
        INBT t = i >= 0 && i < size() ? get(i) : null;
        return t instanceof CompoundNBT ? (CompoundNBT) t : new CompoundNBT();
    }

    public void func_74734_a(DataOutput out) throws IOException {
        out.writeByte(items.isEmpty() ? 0 : type);
        out.writeInt(items.size());
        for (INBT t : items) t.func_74734_a(out);
    }

    static ListNBT read(DataInput in) throws IOException {
        ListNBT list = new ListNBT();
        byte id = in.readByte();
        int n = in.readInt();
        for (int i = 0; i < n; i++) list.add(CompoundNBT.readPayload(id, in));
        return list;
    }

    public ListNBT func_74737_b() {
        ListNBT copy = new ListNBT();
        for (INBT t : items) copy.add(t.func_74737_b());
        return copy;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < items.size(); i++) sb.append(i == 0 ? "" : ",").append(items.get(i));
        return sb.append(']').toString();
    }
}
