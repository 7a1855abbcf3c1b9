// Stand-in for the game (Minecraft 1.16.5): an entity with health, attributes and death.
package net.minecraft.entity;

import java.util.Map;
import java.util.Random;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

/**
 * A cancelled LivingAttackEvent or LivingDeathEvent does not stop the damage or the death here.
 * The game honours both cancellations.
 */
public abstract class LivingEntity extends Entity {
    private final Map<Attribute, ModifiableAttributeInstance> attributes;
    private float health;
    private float aiMoveSpeed;
    private LivingEntity revengeTarget;
    public float field_70759_as;
    public float field_70761_aq;
    public float field_70702_br;
    public float field_191988_bg;
    protected boolean field_70703_bu;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        AttributeModifierMap map = GlobalEntityTypeAttributes.func_233835_a_(type);
        this.attributes = (map != null ? map : func_233639_cI_().func_233813_a_()).createInstances();
        this.health = func_110138_aP();
    }

    public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
        // The game's base set also has knockback resistance, armor and armor toughness; this stub
        // has only max health and movement speed.
        return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233821_d_);
    }

    @Override
    protected void func_70088_a() {
    }

    public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
        return attributes.get(attribute);
    }

    public double func_233637_b_(Attribute attribute) {
        ModifiableAttributeInstance i = attributes.get(attribute);
        // An attribute the entity lacks gives 0 here; the game throws IllegalArgumentException.
        return i == null ? 0 : i.func_111126_e();
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float value) {
        this.health = Math.max(0, Math.min(value, func_110138_aP()));
    }

    public float func_110138_aP() {
        return (float) func_233637_b_(Attributes.field_233818_a_);
    }

    @Override
    public boolean func_70089_S() {
        return super.func_70089_S() && health > 0;
    }

    public Random func_70681_au() {
        return field_70146_Z;
    }

    @Override
    public float func_70079_am() {
        return field_70759_as;
    }

    public boolean func_70644_a(Effect effect) {
        // Always false, since no effects are tracked, unlike the game.
        return false;
    }

    public void func_191989_p(float forward) {
        this.field_191988_bg = forward;
    }

    public float func_70689_ay() {
        return aiMoveSpeed;
    }

    public void func_70659_e(float speed) {
        this.aiMoveSpeed = speed;
    }

    public void func_70637_d(boolean jumping) {
        this.field_70703_bu = jumping;
    }

    protected void func_70664_aZ() {
        func_213293_j(func_213322_ci().field_72450_a, func_175134_bD(), func_213322_ci().field_72449_c);
        field_70160_al = true;
    }

    protected float func_175134_bD() {
        return 0.42F;
    }

    protected float func_70599_aP() {
        return 1.0F;
    }

    protected SoundEvent func_184601_bQ(DamageSource source) {
        return null;
    }

    protected SoundEvent func_184615_bR() {
        return null;
    }

    public boolean func_70613_aW() {
        return field_70170_p != null && !field_70170_p.field_72995_K;
    }

    public boolean func_70685_l(Entity other) {
        // Only compares worlds; the game traces a line from the eyes, so blocks can hide an
        // entity.
        return other.field_70170_p == field_70170_p;
    }

    public ItemStack func_184614_ca() {
        // Both hands always hold the empty stack, and func_184611_a stores nothing, unlike the
        // game.
        return ItemStack.field_190927_a;
    }

    public ItemStack func_184592_cb() {
        return ItemStack.field_190927_a;
    }

    public ItemStack func_184586_b(Hand hand) {
        return hand == Hand.MAIN_HAND ? func_184614_ca() : func_184592_cb();
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
    }

    public LivingEntity func_70643_av() {
        return revengeTarget;
    }

    public void func_70604_c(LivingEntity target) {
        this.revengeTarget = target;
    }

    /** Posts LivingAttackEvent, lowers health, dies at 0. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount));
        // There is no armor and no hurt cooldown here, so repeated hits in one tick all land,
        // unlike the game.
        if (func_180431_b(source) || field_70170_p.field_72995_K || !func_70089_S()) {
            return false;
        }
        if (source.func_76346_g() instanceof LivingEntity) {
            func_70604_c((LivingEntity) source.func_76346_g());
        }
        func_70606_j(health - amount);
        if (health <= 0) {
            func_70645_a(source);
        } else {
            func_184185_a(func_184601_bQ(source), func_70599_aP(), 1.0F);
        }
        return true;
    }

    /** Posts LivingDeathEvent, drops, and removes a non-player. */
    public void func_70645_a(DamageSource source) {
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        func_184185_a(func_184615_bR(), func_70599_aP(), 1.0F);
        func_213333_a(source, 0, source.func_76346_g() instanceof PlayerEntity);
        if (!(this instanceof PlayerEntity)) {
            // Removes the entity at once; the game keeps the body for the death animation first.
            remove(false);
        }
    }

    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
    }

    /** Hurts the target by this entity's attack attribute as mob damage. */
    public boolean func_70652_k(Entity target) {
        boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), (float) func_233637_b_(Attributes.field_233823_f_));
        if (hit) {
            func_174815_a(this, target);
        }
        return hit;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70703_bu && field_70122_E) {
            func_70664_aZ();
        }
    }

    @Override
    public void func_213281_b(CompoundNBT nbt) {
        nbt.func_74776_a("Health", health);
    }

    @Override
    public void func_70037_a(CompoundNBT nbt) {
        if (nbt.func_74764_b("Health")) {
            func_70606_j(nbt.func_74760_g("Health"));
        }
    }
}
