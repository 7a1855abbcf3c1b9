// Stand-in for the game (Minecraft 1.16.5): a kind of entity with its factory and size.
package net.minecraft.entity;

import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * The vanilla types here create plain CreatureEntity or MonsterEntity objects, while the game has
 * its own class for each mob, and the classification is stored with no getter.
 */
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<CreatureEntity> field_200795_i = vanilla("chicken", CreatureEntity::new, EntityClassification.CREATURE, 0.4F, 0.7F);
    public static final EntityType<CreatureEntity> field_200796_j = vanilla("cow", CreatureEntity::new, EntityClassification.CREATURE, 0.9F, 1.4F);
    public static final EntityType<CreatureEntity> field_200762_B = vanilla("horse", CreatureEntity::new, EntityClassification.CREATURE, 1.4F, 1.6F);
    public static final EntityType<CreatureEntity> field_200784_X = vanilla("pig", CreatureEntity::new, EntityClassification.CREATURE, 0.9F, 0.9F);
    public static final EntityType<CreatureEntity> field_200736_ab = vanilla("rabbit", CreatureEntity::new, EntityClassification.CREATURE, 0.4F, 0.5F);
    public static final EntityType<CreatureEntity> field_200737_ac = vanilla("sheep", CreatureEntity::new, EntityClassification.CREATURE, 0.9F, 1.3F);
    public static final EntityType<CreatureEntity> field_200724_aC = vanilla("wolf", CreatureEntity::new, EntityClassification.CREATURE, 0.6F, 0.85F);
    public static final EntityType<MonsterEntity> field_200797_k = vanilla("creeper", MonsterEntity::new, EntityClassification.MONSTER, 0.6F, 1.7F);
    public static final EntityType<CreatureEntity> field_200786_Z = vanilla("polar_bear", CreatureEntity::new, EntityClassification.CREATURE, 1.4F, 1.4F);
    public static final EntityType<MonsterEntity> field_200741_ag = vanilla("skeleton", MonsterEntity::new, EntityClassification.MONSTER, 0.6F, 1.99F);
    public static final EntityType<MonsterEntity> field_200743_ai = vanilla("slime", MonsterEntity::new, EntityClassification.MONSTER, 2.04F, 2.04F);
    public static final EntityType<MonsterEntity> field_200748_an = vanilla("spider", MonsterEntity::new, EntityClassification.MONSTER, 1.4F, 0.9F);
    public static final EntityType<MonsterEntity> field_200725_aD = vanilla("zombie", MonsterEntity::new, EntityClassification.MONSTER, 0.6F, 1.95F);
    public static final EntityType<ItemEntity> field_200765_E = vanilla("item", ItemEntity::new, EntityClassification.MISC, 0.25F, 0.25F);
    public static final EntityType<PlayerEntity> field_200729_aH = vanilla("player", null, EntityClassification.MISC, 0.6F, 1.8F);

    private final IFactory<T> factory;
    private final EntityClassification classification;
    private final EntitySize size;
    private final String id;

    public EntityType(IFactory<T> factory, EntityClassification classification, EntitySize size, String id) {
        this.factory = factory;
        this.classification = classification;
        this.size = size;
        this.id = id;
    }

    private static <T extends Entity> EntityType<T> vanilla(String name, IFactory<T> factory, EntityClassification c, float w, float h) {
        EntityType<T> t = Builder.func_220322_a(factory, c).func_220321_a(w, h).func_206830_a("minecraft:" + name);
        t.setRegistryName("minecraft", name);
        ForgeRegistries.ENTITIES.register(t);
        return t;
    }

    /** Makes a new entity of this type in the world (not added); null for a type with no factory. */
    public T func_200721_a(World world) {
        return factory == null ? null : factory.create(this, world);
    }

    /** Makes the entity centred on the block, runs a mob's func_213386_a, adds it to the world. */
    public T func_220331_a(ServerWorld world, @Nullable ItemStack stack, @Nullable PlayerEntity player, BlockPos pos, SpawnReason reason, boolean alignToSurface, boolean yOffset) {
        T e = func_200721_a(world);
        if (e == null) {
            return null;
        }
        // The stack, the player and both flags are ignored here, while the game applies the
        // stack's name and entity data, lifts the entity to the surface or offsets it, and picks a
        // random yaw.
        e.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
        if (e instanceof MobEntity) {
            ((MobEntity) e).func_213386_a(world, world.func_175649_E(pos), reason, null, null);
        }
        world.func_217376_c(e);
        return e;
    }

    public EntitySize getDimensions() {
        return size;
    }

    public ResourceLocation func_220348_g() {
        ResourceLocation key = getRegistryName() != null ? getRegistryName() : new ResourceLocation(id);
        return new ResourceLocation(key.func_110624_b(), "entities/" + key.func_110623_a());
    }

    /** The type registered under this id. */
    public static Optional<EntityType<?>> func_220327_a(String key) {
        return Optional.ofNullable(key.isEmpty() ? null : ForgeRegistries.ENTITIES.getValue(new ResourceLocation(key)));
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName() != null ? getRegistryName() : id);
    }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private final EntityClassification classification;
        private EntitySize size = new EntitySize(0.6F, 1.8F, false);

        private Builder(IFactory<T> factory, EntityClassification classification) {
            this.factory = factory;
            this.classification = classification;
        }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
            return new Builder<>(factory, classification);
        }

        public Builder<T> func_220321_a(float width, float height) {
            this.size = new EntitySize(width, height, false);
            return this;
        }

        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(factory, classification, size, id);
        }
    }
}
