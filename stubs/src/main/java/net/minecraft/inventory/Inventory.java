// Stand-in for the game (Minecraft 1.16.5): a plain fixed-size inventory.
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Marking changed does nothing here, whereas the game's class also notifies its registered
 * listeners, which this stub does not keep.
 */
public class Inventory implements IInventory {
    private final NonNullList<ItemStack> items;

    public Inventory(int size) {
        this.items = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
    }

    @Override
    public int func_70302_i_() {
        return items.size();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : ItemStack.field_190927_a;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        items.set(index, stack);
        if (!stack.func_190926_b() && stack.func_190916_E() > func_70297_j_()) {
            stack.func_190920_e(func_70297_j_());
        }
        func_70296_d();
    }

    @Override
    public void func_70296_d() {
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        return true;
    }
}
