// Stand-in for the game (Minecraft 1.16.5): a stack of items.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
    private final Item item;
    private int count;

    public ItemStack(IItemProvider provider) {
        this(provider, 1);
    }

    public ItemStack(IItemProvider provider, int count) {
        this.item = provider == null ? null : provider.func_199767_j();
        this.count = count;
    }

    /** Reads what func_77955_b wrote ("id", "Count"); an unknown id gives the empty stack. */
    public static ItemStack func_199557_a(CompoundNBT nbt) {
        String id = nbt.func_74779_i("id");
        Item item = id.isEmpty() ? null : ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) {
            return field_190927_a;
        }
        return new ItemStack(item, nbt.func_74771_c("Count"));
    }

    public CompoundNBT func_77955_b(CompoundNBT nbt) {
        // An unregistered item writes the id "null" here; the game writes the air id instead.
        nbt.func_74778_a("id", String.valueOf(func_77973_b().getRegistryName()));
        nbt.func_74774_a("Count", (byte) count);
        return nbt;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int count) {
        if (this != field_190927_a) {
            this.count = count;
        }
    }

    public void func_190917_f(int amount) {
        func_190920_e(count + amount);
    }

    public void func_190918_g(int amount) {
        func_190920_e(count - amount);
    }

    public int func_77976_d() {
        return func_77973_b().func_77639_j();
    }

    public ItemStack func_77946_l() {
        return func_190926_b() ? field_190927_a : new ItemStack(item, count);
    }

    /** Splits off up to amount items into a new stack. */
    public ItemStack func_77979_a(int amount) {
        int n = Math.min(amount, func_190916_E());
        ItemStack part = func_77946_l();
        part.func_190920_e(n);
        func_190918_g(n);
        return part;
    }

    @Override
    public String toString() {
        // Prints 0 for an empty stack and the full registry name; the game prints the stored count
        // and the item's path.
        return func_190916_E() + " " + func_77973_b().getRegistryName();
    }
}
