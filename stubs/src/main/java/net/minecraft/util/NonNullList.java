// Stand-in for the game (Minecraft 1.16.5): list that refuses nulls.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> items;
    @Nullable
    private final E fill;

    protected NonNullList(List<E> items, @Nullable E fill) {
        this.items = items;
        this.fill = fill;
    }

    /** Fixed size, every slot holding {@code fill}. */
    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> func_191197_a(int size, E fill) {
        Objects.requireNonNull(fill);
        Object[] a = new Object[size];
        Arrays.fill(a, fill);
        return new NonNullList<>((List<E>) Arrays.asList(a), fill);
    }

    public E get(int i) { return items.get(i); }
    public E set(int i, E e) { return items.set(i, Objects.requireNonNull(e)); }
    public void add(int i, E e) { items.add(i, Objects.requireNonNull(e)); }
    public E remove(int i) { return items.remove(i); }
    public int size() { return items.size(); }

    /** A fixed list is refilled with its fill value. */
    public void clear() {
        if (fill == null) {
            super.clear();
        } else {
            for (int i = 0; i < size(); i++) set(i, fill);
        }
    }
}
