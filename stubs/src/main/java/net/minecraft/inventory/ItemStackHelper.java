// Stand-in for the game (Minecraft 1.16.5): item list save, load and split helpers.
package net.minecraft.inventory;

import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

public class ItemStackHelper {
    public static ItemStack func_188382_a(List<ItemStack> items, int index, int amount) {
        return index >= 0 && index < items.size() && !items.get(index).func_190926_b() && amount > 0
                ? items.get(index).func_77979_a(amount) : ItemStack.field_190927_a;
    }

    public static ItemStack func_188383_a(List<ItemStack> items, int index) {
        return index >= 0 && index < items.size() ? items.set(index, ItemStack.field_190927_a) : ItemStack.field_190927_a;
    }

    /** Saves the non-empty stacks under "Items", each with its "Slot" byte. */
    public static CompoundNBT func_191282_a(CompoundNBT nbt, NonNullList<ItemStack> items) {
        ListNBT list = new ListNBT();
        for (int i = 0; i < items.size(); i++) {
            ItemStack s = items.get(i);
            if (!s.func_190926_b()) {
                CompoundNBT c = new CompoundNBT();
                c.func_74774_a("Slot", (byte) i);
                s.func_77955_b(c);
                list.add(c);
            }
        }
        nbt.func_218657_a("Items", list);
        return nbt;
    }

    public static void func_191283_b(CompoundNBT nbt, NonNullList<ItemStack> items) {
        ListNBT list = nbt.func_150295_c("Items", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundNBT c = list.func_150305_b(i);
            int slot = c.func_74771_c("Slot") & 255;
            if (slot < items.size()) {
                items.set(slot, ItemStack.func_199557_a(c));
            }
        }
    }
}
