// Stand-in for the game (Minecraft 1.16.5): the chest block, opening its chest menu.
package net.minecraft.block;

import java.util.function.Supplier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class ChestBlock extends Block implements ITileEntityProvider {
    protected final Supplier<TileEntityType<? extends ChestTileEntity>> tileType;

    public ChestBlock(Block.Properties properties, Supplier<TileEntityType<? extends ChestTileEntity>> tileType) {
        super(properties);
        this.tileType = tileType;
    }

    @Override
    public TileEntity func_196283_a_(IBlockReader world) {
        return new ChestTileEntity();
    }

    /** Replaced by another block: the chest's contents drop as items. */
    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        TileEntity te = world.func_175625_s(pos);
        if (te instanceof ChestTileEntity && state.func_177230_c() != newState.func_177230_c()) {
            for (int i = 0; i < ((ChestTileEntity) te).func_70302_i_(); i++) {
                func_180635_a(world, pos, ((ChestTileEntity) te).func_70301_a(i));
            }
        }
        super.func_196243_a(state, world, pos, newState, isMoving);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // Vanilla also refuses a chest blocked from above, pairs double chests, awards the
        // open-chest stat and angers nearby piglins.
        if (!world.field_72995_K && player instanceof ServerPlayerEntity) {
            TileEntity te = world.func_175625_s(pos);
            if (te instanceof INamedContainerProvider) {
                ((ServerPlayerEntity) player).func_213829_a((INamedContainerProvider) te);
            }
        }
        // Vanilla returns SUCCESS only on the client and CONSUME on the server.
        return ActionResultType.SUCCESS;
    }
}
