// Stand-in for the game (Minecraft 1.16.5): a 27-slot chest's contents.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.ChestContainer;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * Holds 27 stacks that save only with the type id and position, without the game's loot table,
 * custom name or lock.
 */
public class ChestTileEntity extends TileEntity implements IInventory, INamedContainerProvider {
    private NonNullList<ItemStack> items = NonNullList.func_191197_a(27, ItemStack.field_190927_a);

    protected ChestTileEntity(TileEntityType<?> type) {
        super(type);
    }

    public ChestTileEntity() {
        this(TileEntityType.field_200972_c);
    }

    protected NonNullList<ItemStack> func_190576_q() {
        return items;
    }

    @Override
    public int func_70302_i_() {
        return items.size();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return items.get(index);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        items.set(index, stack);
        if (stack.func_190916_E() > func_70297_j_()) {
            stack.func_190920_e(func_70297_j_());
        }
        func_70296_d();
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        // Always true, unlike the game, which refuses players farther than 8 blocks or once the
        // chest is removed.
        return true;
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        super.func_189515_b(nbt);
        ItemStackHelper.func_191282_a(nbt, items);
        return nbt;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        items = NonNullList.func_191197_a(func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(nbt, items);
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TranslationTextComponent("container.chest");
    }

    @Override
    public Container createMenu(int windowId, PlayerInventory inventory, PlayerEntity player) {
        return ChestContainer.func_216992_a(windowId, inventory, this);
    }
}
