// Stand-in for the game (Minecraft 1.16.5): now and then asks the mob to walk to a random nearby spot.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.Random;
import net.minecraft.entity.CreatureEntity;

public class WaterAvoidingRandomWalkingGoal extends Goal {
    protected final CreatureEntity field_75457_a;
    protected final double field_75454_e;

    public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speed) {
        this.field_75457_a = creature;
        this.field_75454_e = speed;
        func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean func_75250_a() {
        return field_75457_a.func_70681_au().nextInt(120) == 0;
    }

    @Override
    public boolean func_75253_b() {
        return false;
    }

    @Override
    public void func_75249_e() {
        Random r = field_75457_a.func_70681_au();
        // Any spot up to 10 blocks away on x and z at the same height, with no pathfinding or
        // water check, unlike the game's goal.
        field_75457_a.func_70605_aq().func_75642_a(field_75457_a.func_226277_ct_() + r.nextInt(21) - 10,
                field_75457_a.func_226278_cu_(), field_75457_a.func_226281_cx_() + r.nextInt(21) - 10, field_75454_e);
    }
}
