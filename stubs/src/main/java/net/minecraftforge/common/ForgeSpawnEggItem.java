// Stand-in for Forge: a spawn egg whose entity type is known only after registration.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;

public class ForgeSpawnEggItem extends SpawnEggItem {
    private final Supplier<? extends EntityType<?>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<?>> type, int primaryColor, int secondaryColor, Item.Properties properties) {
        super(null, primaryColor, secondaryColor, properties);
        this.type = type;
    }

    @Override
    public EntityType<?> func_208076_b(CompoundNBT nbt) {
        return type.get();
    }
}
