// Stand-in for the game (Minecraft 1.16.5): targets whoever last hurt the mob, optionally calling its kind for help.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class HurtByTargetGoal extends TargetGoal {
    private final Class<?>[] excluded;
    private Class<?>[] notAlerted;
    private boolean callsForHelp;
    private LivingEntity handled;

    public HurtByTargetGoal(CreatureEntity creature, Class<?>... excluded) {
        super(creature, true);
        this.excluded = excluded;
    }

    public HurtByTargetGoal func_220794_a(Class<?>... notAlerted) {
        this.callsForHelp = true;
        this.notAlerted = notAlerted;
        return this;
    }

    @Override
    public boolean func_75250_a() {
        LivingEntity by = field_75299_d.func_70643_av();
        // The game restarts this goal on each new hurt by comparing times; this stub compares
        // attackers, so the same attacker hitting again never restarts it.
        if (by == null || by == handled) {
            return false;
        }
        for (Class<?> c : excluded) {
            if (c.isInstance(by)) {
                return false;
            }
        }
        return isSuitable(by);
    }

    @Override
    public void func_75249_e() {
        LivingEntity by = field_75299_d.func_70643_av();
        handled = by;
        field_75299_d.func_70624_b(by);
        if (callsForHelp) {
            double r = func_111175_f();
            for (Entity e : new ArrayList<>(field_75299_d.field_70170_p.getEntities())) {
                if (e != field_75299_d && e.getClass() == field_75299_d.getClass() && ((MobEntity) e).func_70638_az() == null
                        && field_75299_d.func_70068_e(e) <= r * r && !ignored(e)) {
                    ((MobEntity) e).func_70624_b(by);
                }
            }
        }
    }

    private boolean ignored(Entity e) {
        for (Class<?> c : notAlerted) {
            if (c.isInstance(e)) {
                return true;
            }
        }
        return false;
    }
}
