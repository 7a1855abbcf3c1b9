// Stand-in for the game (Minecraft 1.16.5): an item that places its block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        field_179220_a.put(block, this);
    }

    /** Places the block beside the clicked face when that spot is air. */
    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
        // Only an air spot beside the clicked face gets the block's default state here; the game
        // also replaces a replaceable block in place and asks the block for its placement state.
        if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a) {
            return ActionResultType.FAIL;
        }
        if (!world.field_72995_K) {
            world.func_180501_a(pos, block.func_176223_P(), 3);
            PlayerEntity player = context.func_195999_j();
            if (player == null || !player.func_184812_l_()) {
                context.func_195996_i().func_190918_g(1);
            }
        }
        return ActionResultType.SUCCESS;
    }
}
