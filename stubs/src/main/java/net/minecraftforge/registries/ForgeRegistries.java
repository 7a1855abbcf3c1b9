// Stand-in for Forge: the game's registries.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;

/**
 * Only five registries exist here; Forge's ForgeRegistries holds many more, such as sound events
 * and biomes.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class, "blocks");
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class, "items");
    public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = new ForgeRegistry<>((Class) TileEntityType.class, "tile_entities");
    public static final IForgeRegistry<ContainerType<?>> CONTAINERS = new ForgeRegistry<>((Class) ContainerType.class, "containers");
    public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>((Class) EntityType.class, "entities");
}
