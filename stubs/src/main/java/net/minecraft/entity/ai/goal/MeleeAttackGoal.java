// Stand-in for the game (Minecraft 1.16.5): faces the target and hits it when in reach, once per 20 ticks.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class MeleeAttackGoal extends Goal {
    protected final CreatureEntity field_75441_b;
    private final double speedTowardsTarget;
    private final boolean longMemory;
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(CreatureEntity creature, double speed, boolean useLongMemory) {
        this.field_75441_b = creature;
        this.speedTowardsTarget = speed;
        this.longMemory = useLongMemory;
        func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        LivingEntity t = field_75441_b.func_70638_az();
        return t != null && t.func_70089_S() && !(t instanceof PlayerEntity && ((PlayerEntity) t).field_71075_bZ.field_75102_a);
    }

    @Override
    public void func_75249_e() {
        field_75441_b.func_213395_q(true);
        ticksUntilNextAttack = 0;
    }

    @Override
    public void func_75251_c() {
        field_75441_b.func_213395_q(false);
    }

    @Override
    public void func_75246_d() {
        LivingEntity t = field_75441_b.func_70638_az();
        if (t == null) {
            return;
        }
        field_75441_b.func_70625_a(t, 30.0F, 30.0F);
        // Steers straight at the target through the movement controller; the game's goal follows a
        // path from the navigator, so walls are not routed around here.
        field_75441_b.func_70605_aq().func_75642_a(t.func_226277_ct_(), t.func_226278_cu_(), t.func_226281_cx_(), speedTowardsTarget);
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        func_190102_a(t, field_75441_b.func_70068_e(t));
    }

    protected void func_190102_a(LivingEntity enemy, double distSq) {
        if (distSq <= func_179512_a(enemy) && ticksUntilNextAttack <= 0) {
            ticksUntilNextAttack = 20;
            // No arm swing here, unlike the game's goal.
            field_75441_b.func_70652_k(enemy);
        }
    }

    protected double func_179512_a(LivingEntity target) {
        float w = field_75441_b.func_213311_cf() * 2.0F;
        return w * w + target.func_213311_cf();
    }

    protected int func_234041_j_() {
        return ticksUntilNextAttack;
    }

    protected int func_234042_k_() {
        return 20;
    }
}
