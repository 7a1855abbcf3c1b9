// Stand-in for the game (Minecraft 1.16.5): targets the nearest entity of a class.
package net.minecraft.entity.ai.goal;

import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> field_75307_b;
    protected final int field_75308_c;
    private final Predicate<LivingEntity> predicate;
    protected LivingEntity field_75309_a;

    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight) {
        this(mob, targetClass, 10, checkSight, false, null);
    }

    /**
     * The nearbyOnly argument is ignored in this stub, while the game passes it on to TargetGoal,
     * which then also requires a path to the target.
     */
    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, int randomInterval, boolean checkSight, boolean nearbyOnly, @Nullable Predicate<LivingEntity> predicate) {
        super(mob, checkSight);
        this.field_75307_b = targetClass;
        this.field_75308_c = randomInterval;
        this.predicate = predicate;
    }

    @Override
    public boolean func_75250_a() {
        if (field_75308_c > 0 && field_75299_d.func_70681_au().nextInt(field_75308_c) != 0) {
            return false;
        }
        field_75309_a = nearest(field_75307_b, predicate);
        return field_75309_a != null;
    }

    @Override
    public void func_75249_e() {
        field_75299_d.func_70624_b(field_75309_a);
    }
}
