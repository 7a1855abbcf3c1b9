// Stand-in for the game (Minecraft 1.16.5): the vanilla blocks the mod names.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    /**
     * Vanilla air is an AirBlock without collision or drops; here it is a plain Block.
     */
    public static final Block field_150350_a = new Block(Block.Properties.func_200945_a(Material.field_151579_a));
    public static final Block field_150486_ae = new ChestBlock(Block.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.5F).func_200947_a(SoundType.field_185848_a), () -> TileEntityType.field_200972_c);

    static {
        field_150350_a.setRegistryName("minecraft", "air");
        field_150486_ae.setRegistryName("minecraft", "chest");
        ForgeRegistries.BLOCKS.register(field_150350_a);
        ForgeRegistries.BLOCKS.register(field_150486_ae);
    }
}
