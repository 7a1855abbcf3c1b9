// Stand-in for the game (Minecraft 1.16.5): where and when each entity type may spawn naturally.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.Heightmap;

/**
 * Each rule stores a placement and a heightmap, but nothing here reads them back, whereas the game
 * exposes both for spawning; only the predicate is ever used.
 */
public class EntitySpawnPlacementRegistry {
    private static final Map<EntityType<?>, Entry> RULES = new HashMap<>();

    public static <T extends MobEntity> void func_209343_a(EntityType<T> type, PlacementType placement, Heightmap.Type heightmap, IPlacementPredicate<T> predicate) {
        if (RULES.put(type, new Entry(placement, heightmap, predicate)) != null) {
            throw new IllegalStateException("Duplicate spawn placement for " + type);
        }
    }

    /** Host: runs the type's rule; true when it has none. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean canSpawn(EntityType<?> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
        Entry e = RULES.get(type);
        return e == null || ((IPlacementPredicate) e.predicate).test(type, world, reason, pos, random);
    }

    private static final class Entry {
        final PlacementType placement;
        final Heightmap.Type heightmap;
        final IPlacementPredicate<?> predicate;

        Entry(PlacementType placement, Heightmap.Type heightmap, IPlacementPredicate<?> predicate) {
            this.placement = placement;
            this.heightmap = heightmap;
            this.predicate = predicate;
        }
    }

    public enum PlacementType {
        ON_GROUND, IN_WATER, NO_RESTRICTIONS
    }

    @FunctionalInterface
    public interface IPlacementPredicate<T extends Entity> {
        boolean test(EntityType<T> type, IWorld world, SpawnReason reason, BlockPos pos, Random random);
    }
}
