// Stand-in for the game (Minecraft 1.16.5): an item stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
    private ItemStack stack = ItemStack.field_190927_a;

    public ItemEntity(EntityType<? extends ItemEntity> type, World world) {
        super(type, world);
    }

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        this(EntityType.field_200765_E, world);
        func_70107_b(x, y, z);
        this.stack = stack;
    }

    public ItemStack func_92059_d() {
        return stack;
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    public void func_213281_b(CompoundNBT nbt) {
        // Saves the stack as a one-entry "Items" list, while the game writes it as an "Item"
        // compound beside the age, health and pickup delay.
        ItemStackHelper.func_191282_a(nbt, NonNullList.func_191197_a(1, stack));
    }

    @Override
    public void func_70037_a(CompoundNBT nbt) {
        NonNullList<ItemStack> list = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(nbt, list);
        stack = list.get(0);
    }

    @Override
    public String toString() {
        return "item " + stack;
    }
}
