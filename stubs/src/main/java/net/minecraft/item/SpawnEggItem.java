// Stand-in for the game (Minecraft 1.16.5): a spawn egg.
package net.minecraft.item;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SpawnEggItem extends Item {
    private final EntityType<?> type;

    public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Item.Properties properties) {
        super(properties);
        this.type = type;
    }

    /**
     * Ignores the tag; the game takes the type from an "EntityTag" id in it when one is present.
     */
    public EntityType<?> func_208076_b(CompoundNBT nbt) {
        return type;
    }

    /** Spawns the egg's type beside the clicked face (server side) and uses up one egg. */
    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        if (world.field_72995_K) {
            return ActionResultType.SUCCESS;
        }
        ItemStack stack = context.func_195996_i();
        Direction face = context.func_196000_l();
        BlockPos pos = context.func_195995_a().func_177972_a(face);
        PlayerEntity player = context.func_195999_j();
        if (func_208076_b(null).func_220331_a((ServerWorld) world, stack, player, pos, SpawnReason.SPAWN_EGG, true, face == Direction.UP) != null
                && (player == null || !player.func_184812_l_())) {
            stack.func_190918_g(1);
        }
        // On the server the game returns CONSUME here, not SUCCESS.
        return ActionResultType.SUCCESS;
    }
}
