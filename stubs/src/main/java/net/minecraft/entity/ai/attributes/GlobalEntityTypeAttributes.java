// Stand-in for the game (Minecraft 1.16.5): the attribute maps of the entity types.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;

public class GlobalEntityTypeAttributes {
    /**
     * Holds only the types added below, while the game registers every living type; here any other
     * type gives null from both lookups.
     */
    private static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> MAPS = new HashMap<>();

    static {
        mob(EntityType.field_200795_i, 4, 0.25);
        mob(EntityType.field_200796_j, 10, 0.2);
        mob(EntityType.field_200762_B, 22, 0.225);
        mob(EntityType.field_200784_X, 10, 0.25);
        mob(EntityType.field_200736_ab, 3, 0.3);
        mob(EntityType.field_200737_ac, 8, 0.23);
        mob(EntityType.field_200724_aC, 8, 0.3);
        mob(EntityType.field_200786_Z, 30, 0.25);
        monster(EntityType.field_200797_k, 20, 0.25, 2);
        monster(EntityType.field_200741_ag, 20, 0.25, 2);
        monster(EntityType.field_200743_ai, 4, 0.3, 2);
        monster(EntityType.field_200748_an, 16, 0.3, 2);
        monster(EntityType.field_200725_aD, 20, 0.23, 3);
        put(EntityType.field_200729_aH, PlayerEntity.func_234570_el_().func_233813_a_());
    }

    private static void mob(EntityType<? extends LivingEntity> type, double health, double speed) {
        put(type, MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, health)
                .func_233815_a_(Attributes.field_233821_d_, speed).func_233813_a_());
    }

    private static void monster(EntityType<? extends LivingEntity> type, double health, double speed, double attack) {
        put(type, MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233818_a_, health)
                .func_233815_a_(Attributes.field_233821_d_, speed).func_233815_a_(Attributes.field_233823_f_, attack).func_233813_a_());
    }

    public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
        MAPS.put(type, map);
    }

    /** The map registered for the type, or null. */
    public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> type) {
        return MAPS.get(type);
    }

    /** Host: the map registered for any type, or null. */
    public static AttributeModifierMap get(EntityType<?> type) {
        return MAPS.get(type);
    }
}
