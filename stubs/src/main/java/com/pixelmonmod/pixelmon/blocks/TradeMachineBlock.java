// Stand-in for the Pokémon mod: the trade machine block.
package com.pixelmonmod.pixelmon.blocks;

import com.pixelmonmod.pixelmon.blocks.tileentity.TradeMachineTileEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public class TradeMachineBlock extends Block {
    public TradeMachineBlock() {
        super(Block.Properties.func_200945_a(Material.field_151576_e));
    }

    @Override
    public boolean hasTileEntity(BlockState state) { return true; }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) { return new TradeMachineTileEntity(); }
}
