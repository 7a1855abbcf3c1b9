// Stand-in for the game (Minecraft 1.16.5): a block item with its own name.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockNamedItem extends BlockItem {
    public BlockNamedItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
}
