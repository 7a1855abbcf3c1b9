// Stand-in for the game (Minecraft 1.16.5): now and then looks at a nearby entity of a class.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
    protected final MobEntity field_75332_b;
    protected final Class<? extends LivingEntity> field_75329_f;
    protected final float field_75333_c;
    protected Entity field_75334_a;
    private int lookTime;

    public LookAtGoal(MobEntity mob, Class<? extends LivingEntity> watchTarget, float maxDistance) {
        this.field_75332_b = mob;
        this.field_75329_f = watchTarget;
        this.field_75333_c = maxDistance;
        func_220684_a(EnumSet.of(Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        if (field_75332_b.func_70681_au().nextFloat() >= 0.02F) {
            return false;
        }
        // The game's goal looks at the mob's attack target when it has one; this stub always
        // searches for the nearest entity of the class.
        field_75334_a = null;
        for (Entity e : field_75332_b.field_70170_p.getEntities()) {
            if (e != field_75332_b && field_75329_f.isInstance(e) && field_75332_b.func_70068_e(e) <= field_75333_c * field_75333_c
                    && (field_75334_a == null || field_75332_b.func_70068_e(e) < field_75332_b.func_70068_e(field_75334_a))) {
                field_75334_a = e;
            }
        }
        return field_75334_a != null;
    }

    @Override
    public boolean func_75253_b() {
        return field_75334_a.func_70089_S() && lookTime > 0 && field_75332_b.func_70068_e(field_75334_a) <= field_75333_c * field_75333_c;
    }

    @Override
    public void func_75249_e() {
        lookTime = 40 + field_75332_b.func_70681_au().nextInt(40);
    }

    @Override
    public void func_75251_c() {
        field_75334_a = null;
    }

    @Override
    public void func_75246_d() {
        // Sets head yaw at once, with no pitch; the game's goal aims the look controller instead.
        field_75332_b.field_70759_as = field_75332_b.yawTowards(field_75334_a);
        --lookTime;
    }
}
