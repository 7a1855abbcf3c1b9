// Stand-in for the game (Minecraft 1.16.5): a slotted inventory.
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

/**
 * Unlike the game's interface, where these removal, emptiness and clearing methods are abstract,
 * this stub gives them default bodies built on the slot getter and setter.
 */
public interface IInventory {
    int func_70302_i_();

    default boolean func_191420_l() {
        for (int i = 0; i < func_70302_i_(); i++) {
            if (!func_70301_a(i).func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    ItemStack func_70301_a(int index);

    default ItemStack func_70298_a(int index, int count) {
        if (func_70301_a(index).func_190926_b() || count <= 0) {
            return ItemStack.field_190927_a;
        }
        ItemStack taken = func_70301_a(index).func_77979_a(count);
        func_70296_d();
        return taken;
    }

    default ItemStack func_70304_b(int index) {
        ItemStack s = func_70301_a(index);
        func_70299_a(index, ItemStack.field_190927_a);
        return s;
    }

    void func_70299_a(int index, ItemStack stack);

    default int func_70297_j_() {
        return 64;
    }

    void func_70296_d();

    boolean func_70300_a(PlayerEntity player);

    default void func_174888_l() {
        for (int i = 0; i < func_70302_i_(); i++) {
            func_70299_a(i, ItemStack.field_190927_a);
        }
    }
}
