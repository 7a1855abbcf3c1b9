// Stand-in for the game (Minecraft 1.16.5): the vanilla items the mod names.
package net.minecraft.item;

import net.minecraft.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * None of these gets a creative tab, so func_77640_w gives null; in the game all but air sit
     * in one.
     */
    public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
    public static final Item field_151034_e = register("apple", new Item(new Item.Properties()));
    public static final Item field_151045_i = register("diamond", new Item(new Item.Properties()));
    public static final Item field_151117_aB = register("milk_bucket", new Item(new Item.Properties().func_200917_a(1)));
    public static final Item field_151106_aX = register("cookie", new Item(new Item.Properties()));
    public static final Item field_151062_by = register("experience_bottle", new Item(new Item.Properties()));
    public static final Item field_151166_bC = register("emerald", new Item(new Item.Properties()));

    static {
        register("chest", new BlockItem(Blocks.field_150486_ae, new Item.Properties()));
    }

    private static Item register(String id, Item item) {
        item.setRegistryName("minecraft", id);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
