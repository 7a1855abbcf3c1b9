// Stand-in for the game (Minecraft 1.16.5): an open menu of slots.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {
    private final ContainerType<?> type;
    public final int field_75152_c;
    public final List<Slot> field_75151_b = new ArrayList<>();

    protected Container(ContainerType<?> type, int windowId) {
        this.type = type;
        this.field_75152_c = windowId;
    }

    public ContainerType<?> func_216957_a() {
        return type;
    }

    protected static void func_216962_a(IInventory inventory, int size) {
        if (inventory.func_70302_i_() < size) {
            throw new IllegalArgumentException("Container size " + inventory.func_70302_i_() + " is smaller than expected " + size);
        }
    }

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    /** The stacks of every slot, in slot order. */
    public NonNullList<ItemStack> func_75138_a() {
        NonNullList<ItemStack> list = NonNullList.func_191197_a(field_75151_b.size(), ItemStack.field_190927_a);
        for (int i = 0; i < field_75151_b.size(); i++) {
            list.set(i, field_75151_b.get(i).func_75211_c());
        }
        return list;
    }

    /**
     * Empty here, while the game drops the stack the player holds on the cursor when a menu
     * closes.
     */
    public void func_75134_a(PlayerEntity player) {
    }

    public abstract boolean func_75145_c(PlayerEntity player);
}
