// Stand-in for the game (Minecraft 1.16.5): a block kind with its states and hooks.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
    protected final StateContainer<Block, BlockState> field_176227_L;
    private BlockState defaultState;
    public Block(Properties properties) {
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        func_206840_a(builder);
        this.field_176227_L = builder.create(values -> new BlockState(this, values));
        func_180632_j(field_176227_L.func_177621_b());
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    }

    public final BlockState func_176223_P() {
        return defaultState;
    }

    protected final void func_180632_j(BlockState state) {
        this.defaultState = state;
    }

    public StateContainer<Block, BlockState> func_176194_O() {
        return field_176227_L;
    }

    /** Forge: breaking by a player replaces the block with air. */
    public boolean removedByPlayer(BlockState state, World world, BlockPos pos, PlayerEntity player, boolean willHarvest, FluidState fluid) {
        // Forge first calls playerWillDestroy and places the fluid's block, with flag 11 on
        // clients; here the hook is skipped, the fluid is ignored and the flag is always 3.
        return world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    public ItemStack func_185473_a(IBlockReader reader, BlockPos pos, BlockState state) {
        return new ItemStack(this);
    }

    /** Called when the state at pos is replaced; by default drops the tile entity when the block changes. */
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        // Forge also removes it when the new state has no tile entity, even for the same block;
        // here only a change of block does.
        if (hasTileEntity(state) && state.func_177230_c() != newState.func_177230_c()) {
            world.func_175713_t(pos);
        }
    }

    public boolean hasTileEntity(BlockState state) {
        return this instanceof ITileEntityProvider;
    }

    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_196283_a_(world) : null;
    }

    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        // Vanilla also checks the doTileDrops rule and scatters the item at a random offset; this
        // stub drops it at the exact centre.
        if (!world.field_72995_K && !stack.func_190926_b()) {
            world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
        }
    }

    @Override
    public Item func_199767_j() {
        return Item.func_150898_a(this);
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }

    public static class Properties {
        public final Material material;
        public float hardness;
        public float resistance;
        public SoundType sound;

        private Properties(Material material) {
            this.material = material;
        }

        public static Properties func_200945_a(Material material) {
            return new Properties(material);
        }

        public Properties func_200943_b(float hardnessAndResistance) {
            this.hardness = hardnessAndResistance;
            this.resistance = hardnessAndResistance;
            return this;
        }

        public Properties func_200947_a(SoundType sound) {
            this.sound = sound;
            return this;
        }
    }
}
