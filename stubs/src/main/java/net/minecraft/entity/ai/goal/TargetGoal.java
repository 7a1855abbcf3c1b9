// Stand-in for the game (Minecraft 1.16.5): a goal that picks the mob's attack target.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;

public abstract class TargetGoal extends Goal {
    protected final MobEntity field_75299_d;
    protected final boolean field_75297_f;

    public TargetGoal(MobEntity mob, boolean checkSight) {
        this.field_75299_d = mob;
        this.field_75297_f = checkSight;
        func_220684_a(EnumSet.of(Goal.Flag.TARGET));
    }

    protected double func_111175_f() {
        return field_75299_d.func_233637_b_(Attributes.field_233819_b_);
    }

    /** Host: alive, in range, seen if needed, and not a player who can't be hurt. */
    protected boolean isSuitable(LivingEntity target) {
        if (target == null || target == field_75299_d || !target.func_70089_S()) {
            return false;
        }
        if (target instanceof PlayerEntity && ((PlayerEntity) target).field_71075_bZ.field_75102_a) {
            return false;
        }
        double r = func_111175_f();
        return field_75299_d.func_70068_e(target) <= r * r && (!field_75297_f || field_75299_d.func_70685_l(target));
    }

    /** Host: the nearest suitable entity of the class in the mob's world. */
    protected <T extends LivingEntity> T nearest(Class<T> type, Predicate<LivingEntity> test) {
        T best = null;
        for (Entity e : new ArrayList<>(field_75299_d.field_70170_p.getEntities())) {
            if (type.isInstance(e) && isSuitable((LivingEntity) e) && (test == null || test.test((LivingEntity) e))
                    && (best == null || field_75299_d.func_70068_e(e) < field_75299_d.func_70068_e(best))) {
                best = type.cast(e);
            }
        }
        return best;
    }

    @Override
    public boolean func_75253_b() {
        // The target is dropped as soon as it is out of sight, while the game keeps an unseen
        // target for a number of ticks before giving up.
        return isSuitable(field_75299_d.func_70638_az());
    }

    @Override
    public void func_75251_c() {
        field_75299_d.func_70624_b(null);
    }
}
