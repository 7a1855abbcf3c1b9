// Stand-in for the game (Minecraft 1.16.5): a living entity driven by goals and controllers.
package net.minecraft.entity;

import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.JumpController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class MobEntity extends LivingEntity {
    public final GoalSelector field_70714_bg = new GoalSelector();
    public final GoalSelector field_70715_bh = new GoalSelector();
    protected MovementController field_70765_h;
    protected JumpController field_70767_i;
    protected PathNavigator field_70699_by;
    protected int field_70728_aV;
    private LivingEntity attackTarget;
    private boolean aggressive;

    public MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        this.field_70765_h = new MovementController(this);
        this.field_70767_i = new JumpController(this);
        this.field_70699_by = new PathNavigator(this, world);
        if (world != null && !world.field_72995_K) {
            func_184651_r();
        }
    }

    public static AttributeModifierMap.MutableAttribute func_233666_p_() {
        // The game's set also adds attack knockback.
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233819_b_, 16.0);
    }

    /** Always true: the stand-in has no block rules for spawning. */
    public static boolean func_223315_a(EntityType<? extends MobEntity> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
        return true;
    }

    protected void func_184651_r() {
    }

    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData spawnData, @Nullable CompoundNBT dataTag) {
        // Returns the data unchanged; the game's version also rolls a follow-range bonus and
        // left-handedness.
        return spawnData;
    }

    public LivingEntity func_70638_az() {
        return attackTarget;
    }

    public void func_70624_b(@Nullable LivingEntity target) {
        this.attackTarget = target;
    }

    public MovementController func_70605_aq() {
        return field_70765_h;
    }

    public JumpController func_70683_ar() {
        return field_70767_i;
    }

    public PathNavigator func_70661_as() {
        return field_70699_by;
    }

    public void func_213395_q(boolean value) {
        this.aggressive = value;
    }

    public int func_70646_bf() {
        return 40;
    }

    /** Turns the body (by at most maxYaw) and the head toward the entity. */
    public void func_70625_a(Entity target, float maxYaw, float maxPitch) {
        float yaw = yawTowards(target);
        // maxPitch is ignored and pitch never changes here, unlike the game.
        field_70177_z = field_70765_h.limit(field_70177_z, yaw, maxYaw);
        field_70759_as = field_70177_z;
    }

    /** Host: the yaw (degrees) that faces the entity. */
    public float yawTowards(Entity target) {
        double dx = target.func_226277_ct_() - func_226277_ct_();
        double dz = target.func_226281_cx_() - func_226281_cx_();
        return (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
    }

    /** Runs the target and goal selectors and the move and jump controllers on the server, then the living tick. */
    @Override
    public void func_70071_h_() {
        if (func_70613_aW() && func_70089_S()) {
            field_70715_bh.func_75774_a();
            field_70714_bg.func_75774_a();
            field_70765_h.func_75641_c();
            field_70767_i.func_75661_b();
        }
        super.func_70071_h_();
    }
}
