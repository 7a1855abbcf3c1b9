// Stand-in for the game (Minecraft 1.16.5): an item kind.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    /** Block to its block item; filled by BlockItem. */
    public static final Map<Block, Item> field_179220_a = new HashMap<>();
    private final ItemGroup group;
    private final int maxStackSize;

    public Item(Item.Properties properties) {
        this.group = properties.group;
        this.maxStackSize = properties.maxStackSize;
    }

    public static Item func_150898_a(Block block) {
        Item air = Items.field_190931_a;
        Item item = field_179220_a.get(block);
        return item == null ? air : item;
    }

    @Override
    public Item func_199767_j() {
        return this;
    }

    public ItemGroup func_77640_w() {
        return group;
    }

    public int func_77639_j() {
        return maxStackSize;
    }

    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        return ActionResult.func_226250_c_(player.func_184586_b(hand));
    }

    public ActionResultType func_195939_a(ItemUseContext context) {
        return ActionResultType.PASS;
    }

    @Override
    public String toString() {
        // Gives the full registry name, or "null" when the item is unregistered; the game's item
        // prints only the path of its key.
        return String.valueOf(getRegistryName());
    }

    public static class Properties {
        private ItemGroup group;
        private int maxStackSize = 64;

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }

        public Properties func_200917_a(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}
