// Stand-in for the game (Minecraft 1.16.5): a player's 36 main, 4 armour and 1 offhand slots.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

public class PlayerInventory implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> parts = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
    public int field_70461_c;
    public final PlayerEntity field_70458_d;

    public PlayerInventory(PlayerEntity player) {
        this.field_70458_d = player;
    }

    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
    }

    /** Merges into stacks of the same item, then fills empty main slots; the stack keeps what didn't fit. */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) {
            return false;
        }
        for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
            ItemStack s = field_70462_a.get(i);
            int room = Math.min(s.func_77976_d(), func_70297_j_()) - s.func_190916_E();
            // Matches by item alone, while the game also requires equal tags and tries the
            // selected stack and the offhand before the main slots.
            if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b() && room > 0) {
                int n = Math.min(room, stack.func_190916_E());
                s.func_190917_f(n);
                stack.func_190918_g(n);
            }
        }
        for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
            if (field_70462_a.get(i).func_190926_b()) {
                field_70462_a.set(i, stack.func_77979_a(Math.min(stack.func_190916_E(), stack.func_77976_d())));
            }
        }
        return stack.func_190926_b();
    }

    private NonNullList<ItemStack> part(int[] index) {
        for (NonNullList<ItemStack> p : parts) {
            if (index[0] < p.size()) {
                return p;
            }
            index[0] -= p.size();
        }
        return null;
    }

    @Override
    public int func_70302_i_() {
        return 41;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        int[] i = {index};
        NonNullList<ItemStack> p = part(i);
        return p == null ? ItemStack.field_190927_a : p.get(i[0]);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        int[] i = {index};
        NonNullList<ItemStack> p = part(i);
        if (p != null) {
            p.set(i[0], stack);
        }
    }

    @Override
    public void func_70296_d() {
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        // Only the owning player passes here, while the game accepts any player within eight
        // blocks of the owner as long as the owner is not removed.
        return player == field_70458_d;
    }

    /** Writes every non-empty slot as a compound with "Slot" (main 0-35, armour 100-103, offhand 150). */
    public ListNBT func_70442_a(ListNBT list) {
        int[] base = {0, 100, 150};
        for (int k = 0; k < parts.size(); k++) {
            for (int i = 0; i < parts.get(k).size(); i++) {
                ItemStack s = parts.get(k).get(i);
                if (!s.func_190926_b()) {
                    CompoundNBT c = new CompoundNBT();
                    c.func_74774_a("Slot", (byte) (base[k] + i));
                    list.add(s.func_77955_b(c));
                }
            }
        }
        return list;
    }

    public void func_70443_b(ListNBT list) {
        func_174888_l();
        for (int n = 0; n < list.size(); n++) {
            CompoundNBT c = list.func_150305_b(n);
            int slot = c.func_74771_c("Slot") & 255;
            ItemStack s = ItemStack.func_199557_a(c);
            if (slot < 36) {
                field_70462_a.set(slot, s);
            } else if (slot >= 100 && slot < 104) {
                field_70460_b.set(slot - 100, s);
            } else if (slot == 150) {
                field_184439_c.set(0, s);
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < func_70302_i_(); i++) {
            if (!func_70301_a(i).func_190926_b()) {
                b.append(b.length() == 0 ? "" : ", ").append(i).append(": ").append(func_70301_a(i));
            }
        }
        return "[" + b + "]";
    }
}
