/*
 * Defines and registers three mob entity types for the brasarel mod, with their behaviour classes.
 * registerCharacters fills the static EntityType fields, and registerEntity then attaches each
 * class's attribute map to those same fields. Musashi and Kojiro share RocketAttackGoal. Musashi
 * keeps five item stacks, while Kojiro keeps five Pokemon saved through Process. Monster is a
 * hopping mob whose size lives in a data parameter and drives its attributes, hitbox, particles
 * and sounds. Its goals steer only by calling setDirection and setWantedMovement on its
 * MoveHelperController, and it also exposes a 27-slot item list through IInventory.
 */
package brasarel;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import java.util.EnumSet;
import java.util.Objects;
import java.util.Optional;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.ZombifiedPiglinEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootTables;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biomes;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "brasarel", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Characters {
    /**
     * These fields are null until registerCharacters runs, and registerEntity reads them, so its
     * attribute maps depend on that registration having happened first.
     */
    public static EntityType<Musashi> musashi;
    public static EntityType<Kojiro> kojiro;
    public static EntityType<Monster> monster;


    /**
     * Each assignment inside the registerAll argument list stores the built type in its static
     * field and also passes it to the registry, so both refer to the same object.
     */
    @SubscribeEvent
    public static void registerCharacters(RegistryEvent.Register<EntityType<?>> event) {
        event.getRegistry().registerAll(
                musashi = registerCharacter(Musashi::new, 0.6f, 1.95f, "musashi"),
                kojiro = registerCharacter(Kojiro::new, 0.6f, 1.95f, "kojiro"),
                monster = registerCharacter(Monster::new, 0.85f, 0.85f, "monsterchest")
        );
    }

    /**
     * Builds each attribute map from the class's createAttributes result with func_233813_a_,
     * keyed by the EntityType registered above.
     */
    @SubscribeEvent
    public final static void registerEntity(EntityAttributeCreationEvent event) {
        event.put(musashi, Musashi.createAttributes().func_233813_a_());
        event.put(kojiro, Kojiro.createAttributes().func_233813_a_());
        event.put(monster, Monster.createAttributes().func_233813_a_());

    }

    /**
     * The builder id and the registry name are both built from "brasarel" and name, so they stay
     * the same.
     */
    public static <T extends MobEntity> EntityType<T> registerCharacter(EntityType.IFactory<T> factory, final float width, final float height, final String name) {
        // All three types, Monster included, are built with EntityClassification.CREATURE. Width
        // and height go to func_220321_a unchanged, for example 0.6 by 1.95 for the two humanoids.
        EntityType<T> type = EntityType.Builder.func_220322_a(factory, EntityClassification.CREATURE)
                .func_220321_a(width, height)
                .func_206830_a(new ResourceLocation("brasarel", name).toString());
        // The registry name is set apart from the builder string, so it must keep using the same
        // namespace and name to match the id passed to func_206830_a.
        type.setRegistryName("brasarel", name);
        return type;
    }

    /**
     * Creature that carries up to five stolen item stacks, writes them into its saved compound,
     * and passes each non-empty one to func_199701_a_ in func_213333_a.
     */
    protected static class Musashi extends CreatureEntity {
        /**
         * Five slots, all starting as ItemStack.field_190927_a. isFull and addStolenItem treat a
         * slot as free when func_190926_b is true.
         */
        private NonNullList<ItemStack> inventory =
                NonNullList.func_191197_a(5, ItemStack.field_190927_a);


        public Musashi(EntityType<? extends Musashi> type, World worldIn) {
            super(type, worldIn);
            this.func_70606_j(5.5f);
        }


        /**
         * Registers the look goals at priority 8 and leaves the movement and attack goals to
         * addBehaviourGoals, which a subclass can override without losing the look goals.
         */
        protected void func_184651_r() {
            this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
            this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
            this.addBehaviourGoals();
        }

        /**
         * RocketAttackGoal and the player-targeting goal both use priority 2, but they sit in
         * different selectors: field_70714_bg for actions and field_70715_bh for targets.
         */
        protected void addBehaviourGoals() {
            this.field_70714_bg.func_75776_a(2, new AI.RocketAttackGoal(this, 1.0D, false));
            this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
            this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        }


        /**
         * Starts from MonsterEntity.func_234295_eP_() and sets three attribute bases to 35, 1.0
         * and 0.0. Kojiro and Monster use the same three values.
         */
        public static AttributeModifierMap.MutableAttribute createAttributes() {
            return MonsterEntity.func_234295_eP_()
                    .func_233815_a_(Attributes.field_233819_b_, 35.0F)
                    .func_233815_a_(Attributes.field_233821_d_, 1.000)
                    .func_233815_a_(Attributes.field_233823_f_, 0.0D);
        }

        @Override
        public void func_213281_b(CompoundNBT compound) {
            super.func_213281_b(compound);
            ItemStackHelper.func_191282_a(compound, this.inventory);
        }

        @Override
        public void func_70037_a(CompoundNBT compound) {
            super.func_70037_a(compound);
            // The list is rebuilt at the current size before reading, so slots absent from the
            // compound stay empty instead of keeping stacks from before the read.
            this.inventory = NonNullList.func_191197_a(this.inventory.size(), ItemStack.field_190927_a);
            ItemStackHelper.func_191283_b(compound, this.inventory);
        }

        /**
         * Counts filled slots from slot 0 and stops at the first empty one, so the result is true
         * only when all five slots are filled.
         */
        public boolean isFull() {
            int num = 0;
            for (int i = 0; i < inventory.size() && !inventory.get(i).func_190926_b(); i++) {
                num++;
            }
            return num >= 5;
        }

        public void addStolenItem(ItemStack item) {
            if (!isFull()) {
                for (int i = 0; i < inventory.size(); i++) {
                    if (inventory.get(i).func_190926_b()) {
                        // Stores a copy made by func_77946_l, so later changes to the caller's
                        // stack do not reach the inventory. When no slot is free, the item is
                        // dropped without any signal to the caller.
                        inventory.set(i, item.func_77946_l());
                        return;
                    }
                }
            }
        }

        /**
         * The super call runs first, then every non-empty slot is handed to func_199701_a_ in slot
         * order. The slots are not cleared here.
         */
        @Override
        protected void func_213333_a(DamageSource cause, int amount, boolean recentlyHit) {
            super.func_213333_a(cause, amount, recentlyHit);
            for (int i = 0; i < inventory.size(); i++) {
                if (!inventory.get(i).func_190926_b()) {
                    this.func_199701_a_(inventory.get(i));
                }
            }
        }
    }

    /**
     * Creature holding up to five Pokemon. It uses the same look and attack goals as Musashi and
     * adds a HurtByTargetGoal at target priority 1.
     */
    static class Kojiro extends CreatureEntity {
        /**
         * Slots start null. pokeAdd can fill any index from 0 to 4, and any other index throws
         * ArrayIndexOutOfBoundsException.
         */
        protected Pokemon[] pokemon = new Pokemon[5];

        public Kojiro(EntityType<? extends Kojiro> type, World worldIn) {
            super(type, worldIn);
            this.func_70606_j(5.5f);
        }

        protected void func_184651_r() {
            this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
            this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
            this.addBehaviourGoals();
        }

        protected void addBehaviourGoals() {
            this.field_70714_bg.func_75776_a(2, new AI.RocketAttackGoal(this, 1.0D, false));
            this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
            this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this)).func_220794_a(ZombifiedPiglinEntity.class));
            this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        }


        public static AttributeModifierMap.MutableAttribute createAttributes() {
            return MonsterEntity.func_234295_eP_()
                    .func_233815_a_(Attributes.field_233819_b_, 35.0F)
                    .func_233815_a_(Attributes.field_233821_d_, 1.000)
                    .func_233815_a_(Attributes.field_233823_f_, 0.0D);
        }

        /**
         * Saving and loading of the five-slot array is handed entirely to Process, after the base
         * class has written or read its own data.
         */
        @Override
        public void func_213281_b(CompoundNBT compound) {
            super.func_213281_b(compound);
            Process.writeKojiro(pokemon, compound);
        }

        @Override
        public void func_70037_a(CompoundNBT compound) {
            super.func_70037_a(compound);
            Process.readKojiro(pokemon, compound);
        }

        /**
         * Overwrites whatever is already at index. Passing null empties the slot.
         */
        public void pokeAdd(Pokemon pokemon, int index) {
            this.pokemon[index] = pokemon;
        }

        /**
         * Returns the entity's own array, not a copy, so writes by callers change what is saved.
         */
        public Pokemon[] getStore() {
            return pokemon;
        }

    }


    /**
     * Hopping mob whose size, held in ID_SIZE, sets its health, speed and damage bases, its hitbox
     * and eye height, its particle ring, its sound volume and its loot. Its 27-slot item list is
     * saved with the entity.
     */
    static class Monster extends MobEntity implements IMob, IInventory {
        private NonNullList<ItemStack> items = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
        /**
         * Registered against Monster.class in field_70180_af. Writing it through setSize triggers
         * func_184206_a, which refreshes the hitbox.
         */
        private static final DataParameter<Integer> ID_SIZE = EntityDataManager.func_187226_a(Monster.class, DataSerializers.field_187192_b);
        /**
         * targetSquish is pushed to -0.5 on landing and to 1.0 on leaving the ground, decays by
         * 0.6 per func_70071_h_ call, and squish eases halfway toward it each call.
         */
        public float targetSquish;
        public float squish;
        public float oSquish;
        /**
         * Holds field_70122_E from the previous func_70071_h_ call, so landing and take-off are
         * each detected on one edge only. It is saved and loaded so a reload does not re-trigger
         * the landing edge.
         */
        private boolean wasOnGround;

        public Monster(EntityType<? extends Monster> type, World world) {
            super(type, world);
            // Every Monster goal casts func_70605_aq() to MoveHelperController or checks for it,
            // so this replacement must happen in the constructor.
            this.field_70765_h = new MoveHelperController(this);
        }

        public static AttributeModifierMap.MutableAttribute createAttributes() {
            return MonsterEntity.func_234295_eP_()
                    .func_233815_a_(Attributes.field_233819_b_, 35.0F)
                    .func_233815_a_(Attributes.field_233821_d_, 1.000)
                    .func_233815_a_(Attributes.field_233823_f_, 0.0D);
        }

        /**
         * FloatGoal and HopGoal both claim JUMP and MOVE, so FloatGoal at priority 1 wins over
         * HopGoal at 5 in water or lava. AttackGoal and FaceRandomGoal both claim LOOK, and
         * AttackGoal at 2 outranks FaceRandomGoal at 3.
         */
        protected void func_184651_r() {
            this.field_70714_bg.func_75776_a(1, new Monster.FloatGoal(this));
            this.field_70714_bg.func_75776_a(2, new Monster.AttackGoal(this));
            this.field_70714_bg.func_75776_a(3, new Monster.FaceRandomGoal(this));
            this.field_70714_bg.func_75776_a(5, new Monster.HopGoal(this));
            // Players are chosen only when their func_226278_cu_ value is within 4.0 of this
            // mob's, for example 64 against 67 but not 64 against 69.
            this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 10, true, false, (target) -> {
                return Math.abs(target.func_226278_cu_() - this.func_226278_cu_()) <= 4.0D;
            }));
            this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
        }

        protected void func_70088_a() {
            super.func_70088_a();
            // Default size 3 until setSize is called, either by func_213386_a at spawn or by
            // func_70037_a on load.
            this.field_70180_af.func_187214_a(ID_SIZE, 3);
        }

        /**
         * Size 4 sets the bases to 16 for field_233818_a_, 0.6 for field_233821_d_ and 4 for
         * field_233823_f_, and sets field_70728_aV to 4. The current health is set from
         * func_110138_aP() only when resetHealth is true.
         */
        protected void setSize(int size, boolean resetHealth) {
            this.field_70180_af.func_187227_b(ID_SIZE, size);
            this.func_226264_Z_();
            this.func_213323_x_();
            // The squared size grows fast: size 1 gives 1, size 2 gives 4 and size 4 gives 16.
            // These replace the 35 and 1.0 set by createAttributes.
            this.func_110148_a(Attributes.field_233818_a_).func_111128_a(size * size);
            this.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.2F + 0.1F * size);
            this.func_110148_a(Attributes.field_233823_f_).func_111128_a(size);
            if (resetHealth) {
                this.func_70606_j(this.func_110138_aP());
            }

            this.field_70728_aV = size;
        }

        public int getSize() {
            return this.field_70180_af.func_187225_a(ID_SIZE);
        }

        @Override
        public void func_213281_b(CompoundNBT compound) {
            super.func_213281_b(compound);
            // Stored one below the real size, and func_70037_a adds the one back, so size 4 is
            // saved as 3 and read back as 4.
            compound.func_74768_a("Size", this.getSize() - 1);
            compound.func_74757_a("wasOnGround", this.wasOnGround);
            ItemStackHelper.func_191282_a(compound, this.items);
        }

        @Override
        public void func_70037_a(CompoundNBT compound) {
            // A negative stored value is raised to 0, so the loaded size is never below 1.
            int size = compound.func_74762_e("Size");
            if (size < 0) {
                size = 0;
            }

            // setSize runs before super.func_70037_a with resetHealth false, so whatever the base
            // read restores from the compound is applied after the size-derived bases, not before.
            this.setSize(size + 1, false);
            super.func_70037_a(compound);
            this.wasOnGround = compound.func_74767_n("wasOnGround");
            // The list is rebuilt at func_70302_i_(), which is the current list's size (27 unless
            // setItems replaced it), so slots missing from the compound stay empty.
            this.items = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
            ItemStackHelper.func_191283_b(compound, this.items);
        }

        /**
         * True for size 1 and below. isDealsDamage and getSoundPitch both use this.
         */
        public boolean isTiny() {
            return this.getSize() <= 1;
        }

        protected IParticleData getParticleType() {
            return ParticleTypes.field_239811_B_;
        }

        /**
         * True for any size above 0, which every size set through setSize here is.
         */
        protected boolean func_225511_J_() {
            return this.getSize() > 0;
        }

        /**
         * oSquish is copied right after squish moves, before the base call, so the two always hold
         * the same value when the method ends.
         */
        public void func_70071_h_() {
            // Eases halfway each call. With squish 0 and targetSquish -0.3, squish becomes -0.15.
            this.squish += (this.targetSquish - this.squish) * 0.5F;
            this.oSquish = this.squish;
            super.func_70071_h_();
            // Landing edge: this runs only on the first tick func_70122_E is true after being
            // false. It emits size * 8 particles on a ring of radius size * 0.5 * spread, with
            // spread in [0.5, 1). Size 4 gives 32 particles at radius 1 to 2.
            if (this.field_70122_E && !this.wasOnGround) {
                int size = this.getSize();
                if (this.spawnCustomParticles()) {
                    size = 0;
                }

                for (int j = 0; j < size * 8; ++j) {
                    float angle = this.field_70146_Z.nextFloat() * 6.2831855F;
                    float spread = this.field_70146_Z.nextFloat() * 0.5F + 0.5F;
                    float dx = MathHelper.func_76126_a(angle) * size * 0.5F * spread;
                    float dz = MathHelper.func_76134_b(angle) * size * 0.5F * spread;
                    this.field_70170_p.func_195594_a(this.getParticleType(), this.func_226277_ct_() + dx, this.func_226278_cu_(), this.func_226281_cx_() + dz, 0.0D, 0.0D, 0.0D);
                }

                // Volume is func_70599_aP(), 0.4 per size step. Pitch is (1 ± 0.2 spread) / 0.8,
                // which gives roughly 1.0 to 1.5.
                this.func_184185_a(this.getSquishSound(), this.func_70599_aP(), ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F) / 0.8F);
                // decreaseSquish below runs in the same call, so the target is already -0.3 by the
                // time squish first eases toward it.
                this.targetSquish = -0.5F;
            } else if (!this.field_70122_E && this.wasOnGround) {
                // Take-off edge: runs only on the first call where field_70122_E is false after
                // being true.
                this.targetSquish = 1.0F;
            }

            // Must come after both edge checks, otherwise the landing and take-off branches would
            // never see a change.
            this.wasOnGround = this.field_70122_E;
            this.decreaseSquish();
        }

        /**
         * Target decays by 60 percent of its value each call: -0.5 becomes -0.3, then -0.18, and
         * so on toward 0.
         */
        protected void decreaseSquish() {
            this.targetSquish *= 0.6F;
        }

        /**
         * Gives 10 to 29 ticks. MoveHelperController divides this by 3 while aggressive, giving 3
         * to 9.
         */
        protected int getJumpDelay() {
            return this.field_70146_Z.nextInt(20) + 10;
        }

        /**
         * Saves the three coordinates, calls the base method, then restores them, so a size change
         * resizes the entity without moving it.
         */
        public void func_213323_x_() {
            double x = this.func_226277_ct_();
            double y = this.func_226278_cu_();
            double z = this.func_226281_cx_();
            super.func_213323_x_();
            this.func_70107_b(x, y, z);
        }

        /**
         * Runs for every data parameter change, but only an ID_SIZE change refreshes the hitbox
         * and copies field_70759_as into field_70177_z and field_70761_aq. The base method is
         * always called afterwards.
         */
        public void func_184206_a(DataParameter<?> parameter) {
            if (ID_SIZE.equals(parameter)) {
                this.func_213323_x_();
                this.field_70177_z = this.field_70759_as;
                this.field_70761_aq = this.field_70759_as;
                if (this.func_70090_H() && this.field_70146_Z.nextInt(20) == 0) {
                    this.func_71061_d_();
                }
            }

            super.func_184206_a(parameter);
        }

        /**
         * Only an IronGolemEntity collision leads to dealDamage, and only when isDealsDamage
         * allows it.
         */
        public void func_70108_f(Entity entity) {
            super.func_70108_f(entity);
            if (entity instanceof IronGolemEntity && this.isDealsDamage()) {
                this.dealDamage((LivingEntity) entity);
            }

        }

        public void func_70100_b_(PlayerEntity player) {
            if (this.isDealsDamage()) {
                this.dealDamage(player);
            }

        }

        /**
         * Damage only happens when func_70089_S() is true and each condition passes in order.
         * Because of short-circuiting, func_70685_l and the func_70097_a call are skipped once an
         * earlier check fails.
         */
        protected void dealDamage(LivingEntity target) {
            if (this.func_70089_S()) {
                int size = this.getSize();
                // The threshold is (0.6 × size)², so size 2 gives 1.44 and size 4 gives 5.76. The
                // sound and func_174815_a follow only when func_70097_a returns true.
                if (this.func_70068_e(target) < 0.6D * size * 0.6D * size && this.func_70685_l(target) && target.func_70097_a(DamageSource.func_76358_a(this), this.getAttackDamage())) {
                    this.func_184185_a(SoundEvents.field_187881_gQ, 1.0F, (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F);
                    this.func_174815_a(this, target);
                }
            }

        }

        /**
         * Eye height is 0.625 of the EntitySize's field_220316_b, which func_213305_a already
         * scales by size.
         */
        protected float func_213348_b(Pose pose, EntitySize size) {
            return 0.625F * size.field_220316_b;
        }

        /**
         * Size 1 never deals damage, whatever func_70613_aW returns.
         */
        protected boolean isDealsDamage() {
            return !this.isTiny() && this.func_70613_aW();
        }

        protected float getAttackDamage() {
            return (float) this.func_233637_b_(Attributes.field_233823_f_);
        }

        protected SoundEvent func_184601_bQ(DamageSource source) {
            return SoundEvents.field_187603_D;
        }

        protected SoundEvent func_184615_bR() {
            return SoundEvents.field_187692_g;
        }

        protected SoundEvent getSquishSound() {
            return SoundEvents.field_187881_gQ;
        }

        /**
         * Only size 1 uses the type's own loot table from func_220348_g. Every larger size uses
         * LootTables.field_186419_a.
         */
        protected ResourceLocation func_184647_J() {
            return this.getSize() == 1 ? this.func_200600_R().func_220348_g() : LootTables.field_186419_a;
        }

        /**
         * Returns false on PEACEFUL difficulty. Otherwise it tries a biome-and-height rule first,
         * then a seed-chosen chunk rule, and each rule hands the final decision to func_223315_a.
         */
        public static boolean checkSlimeSpawnRules(EntityType<Monster> type, IWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
            if (worldIn.func_175659_aa() != Difficulty.PEACEFUL) {
                // Needs the biome to equal Biomes.field_76780_h and a height strictly between 50
                // and 70. Two random rolls must pass, the second against func_242413_ae(), and
                // func_201696_r(pos) must be at most a roll from 0 to 7. The rolls are only drawn
                // if the earlier checks pass.
                if (Objects.equals(worldIn.func_242406_i(pos), Optional.of(Biomes.field_76780_h)) && pos.func_177956_o() > 50 && pos.func_177956_o() < 70 && randomIn.nextFloat() < 0.5F && randomIn.nextFloat() < worldIn.func_242413_ae() && worldIn.func_201696_r(pos) <= randomIn.nextInt(8)) {
                    return func_223315_a(type, worldIn, reason, pos, randomIn);
                }

                // The chunk rule needs the world seed from ISeedReader, so any other world kind
                // gets no spawn beyond the biome rule.
                if (!(worldIn instanceof ISeedReader)) {
                    return false;
                }

                // one in ten chunks, chosen from the world seed, may spawn underground
                ChunkPos chunkpos = new ChunkPos(pos);
                boolean flag = SharedSeedRandom.func_205190_a(chunkpos.field_77276_a, chunkpos.field_77275_b, ((ISeedReader) worldIn).func_72905_C(), 987234911L).nextInt(10) == 0;
                // On top of the seed-chosen chunk, each check has its own 1-in-10 roll and needs a
                // height below 40.
                if (randomIn.nextInt(10) == 0 && flag && pos.func_177956_o() < 40) {
                    return func_223315_a(type, worldIn, reason, pos, randomIn);
                }
            }

            return false;
        }

        /**
         * Size 1 gives 0.4 and size 4 gives 1.6. The landing and jump sounds use this as their
         * volume.
         */
        protected float func_70599_aP() {
            return 0.4F * this.getSize();
        }

        public int func_70646_bf() {
            return 0;
        }

        protected boolean doPlayJumpSound() {
            return this.getSize() > 0;
        }

        /**
         * Keeps the horizontal motion from func_213322_ci() and replaces only the vertical part
         * with func_175134_bD(), then sets field_70160_al.
         */
        protected void func_70664_aZ() {
            Vector3d vector3d = this.func_213322_ci();
            this.func_213293_j(vector3d.field_72450_a, this.func_175134_bD(), vector3d.field_72449_c);
            this.field_70160_al = true;
        }

        @Nullable
        public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
            // i starts at 0, 1 or 2 and can go up by one only if it is below 2, so it ends between
            // 0 and 2.
            int i = this.field_70146_Z.nextInt(3);
            if (i < 2 && this.field_70146_Z.nextFloat() < 0.5F * difficultyIn.func_180170_c()) {
                ++i;
            }

            // Size is a power of two: i = 0, 1 or 2 gives 1, 2 or 4. For example, a roll of 1 that
            // then passes the difficulty check becomes 2, giving size 4.
            int j = 1 << i;
            this.setSize(j, true);
            return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        }

        private float getSoundPitch() {
            float f = this.isTiny() ? 1.4F : 0.8F;
            return ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F) * f;
        }

        protected SoundEvent getJumpSound() {
            return SoundEvents.field_187881_gQ;
        }

        /**
         * Scales the registered 0.85 by 0.85 box by 0.255 per size step, so size 4 is about 0.87
         * by 0.87.
         */
        public EntitySize func_213305_a(Pose pose) {
            return super.func_213305_a(pose).func_220313_a(0.255F * this.getSize());
        }

        /**
         * When true, the landing ring in func_70071_h_ is skipped because its size is forced to 0.
         * Here it always returns false.
         */
        protected boolean spawnCustomParticles() {
            return false;
        }

        /**
         * Turns toward the current target and steers the hop direction at it. It only claims LOOK,
         * so HopGoal keeps supplying the forward movement at the same time.
         */
        static class AttackGoal extends Goal {

            private final Monster slime;
            private int growTiredTimer;

            public AttackGoal(Monster monster) {
                this.slime = monster;
                this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
            }

            /**
             * Refuses a null target, a target where func_70089_S() is false, or a player whose
             * field_71075_bZ.field_75102_a is set. It also needs the MoveHelperController that
             * func_75246_d casts to.
             */
            public boolean func_75250_a() {
                LivingEntity livingentity = this.slime.func_70638_az();
                if (livingentity == null) {
                    return false;
                } else if (!livingentity.func_70089_S()) {
                    return false;
                } else {
                    return livingentity instanceof PlayerEntity && ((PlayerEntity) livingentity).field_71075_bZ.field_75102_a ? false :this.slime.func_70605_aq() instanceof Monster.MoveHelperController;
                }
            }

            /**
             * The goal gets 300 continuation checks of attention before giving up, even when the
             * target stays valid.
             */
            public void func_75249_e() {
                this.growTiredTimer = 300;
                super.func_75249_e();
            }


            /**
             * Runs the same target checks as func_75250_a but not the controller check, and then
             * spends one unit of growTiredTimer.
             */
            public boolean func_75253_b() {
                LivingEntity livingentity = this.slime.func_70638_az();
                if (livingentity == null) {
                    return false;
                } else if (!livingentity.func_70089_S()) {
                    return false;
                } else if (livingentity instanceof PlayerEntity && ((PlayerEntity) livingentity).field_71075_bZ.field_75102_a) {
                    return false;
                } else {
                    // Pre-decrement: starting from 300, the first check sees 299, and the goal
                    // ends on the 300th check.
                    return --this.growTiredTimer > 0;
                }
            }

            /**
             * Rotates at most 10 degrees per call on each axis toward the target, then passes the
             * new field_70177_z to the controller. Hops are fast only when isDealsDamage is true.
             */
            public void func_75246_d() {
                this.slime.func_70625_a(this.slime.func_70638_az(), 10.0F, 10.0F);
                ((Monster.MoveHelperController) this.slime.func_70605_aq()).setDirection(this.slime.field_70177_z, this.slime.isDealsDamage());
            }
        }

        /**
         * With no target, picks a random heading and holds it for 40 to 99 calls. It runs only on
         * the ground, in water or lava, or with Effects.field_188424_y.
         */
        static class FaceRandomGoal extends Goal {
            private final Monster slime;
            private float chosenDegrees;
            private int nextRandomizeTime;

            public FaceRandomGoal(Monster monster) {
                this.slime = monster;
                this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
            }

            public boolean func_75250_a() {
                return this.slime.func_70638_az() == null && (this.slime.field_70122_E || this.slime.func_70090_H() || this.slime.func_180799_ab() || this.slime.func_70644_a(Effects.field_188424_y)) && this.slime.func_70605_aq() instanceof Monster.MoveHelperController;
            }

            public void func_75246_d() {
                // nextRandomizeTime starts at 0, so the first call picks a heading immediately.
                // Headings are whole degrees from 0 to 359.
                if (--this.nextRandomizeTime <= 0) {
                    this.nextRandomizeTime = 40 + this.slime.func_70681_au().nextInt(60);
                    this.chosenDegrees = (float) this.slime.func_70681_au().nextInt(360);
                }

                ((Monster.MoveHelperController) this.slime.func_70605_aq()).setDirection(this.chosenDegrees, false);
            }
        }

        /**
         * In water or lava, jumps on about 80 percent of calls and asks for 1.2 times the speed
         * attribute.
         */
        static class FloatGoal extends Goal {
            private final Monster slime;

            public FloatGoal(Monster monster) {
                this.slime = monster;
                // Claims JUMP and MOVE so HopGoal cannot run alongside it. The navigator call is
                // made once, when the goal is built.
                this.func_220684_a(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
                monster.func_70661_as().func_212239_d(true);
            }

            public boolean func_75250_a() {
                return (this.slime.func_70090_H() || this.slime.func_180799_ab()) && this.slime.func_70605_aq() instanceof Monster.MoveHelperController;
            }

            public void func_75246_d() {
                if (this.slime.func_70681_au().nextFloat() < 0.8F) {
                    this.slime.func_70683_ar().func_75660_a();
                }

                ((Monster.MoveHelperController) this.slime.func_70605_aq()).setWantedMovement(1.2D);
            }
        }

        /**
         * Asks for movement at speed factor 1.0 on every call unless func_184218_aH() is true. The
         * controller decides whether that becomes a hop.
         */
        static class HopGoal extends Goal {
            private final Monster slime;

            public HopGoal(Monster monster) {
                this.slime = monster;
                this.func_220684_a(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
            }

            public boolean func_75250_a() {
                return !this.slime.func_184218_aH();
            }

            public void func_75246_d() {
                ((Monster.MoveHelperController) this.slime.func_70605_aq()).setWantedMovement(1.0D);
            }
        }

        /**
         * Turns the yaw toward yRot by up to 90 degrees per update. While on the ground it moves
         * only on jump ticks, with a jump every getJumpDelay ticks (a third as long when
         * aggressive). MOVE_TO must be requested again before each update, because the update
         * clears it.
         */
        static class MoveHelperController extends MovementController {
            private float yRot;
            private int jumpDelay;
            private final Monster slime;
            private boolean isAggressive;

            public MoveHelperController(Monster monster) {
                super(monster);
                this.slime = monster;
                // The starting heading is the mob's field_70177_z multiplied by 180/π.
                this.yRot = 180.0F * monster.field_70177_z / 3.1415927F;
            }

            /**
             * Only stores the values. The yaw change happens gradually in func_75641_c, and
             * aggressive shortens only the next jump delay that gets drawn.
             */
            public void setDirection(float degrees, boolean aggressive) {
                this.yRot = degrees;
                this.isAggressive = aggressive;
            }

            /**
             * Sets MOVE_TO, which func_75641_c clears to WAIT on its next run, so one call gives
             * exactly one update of movement.
             */
            public void setWantedMovement(double speed) {
                this.field_75645_e = speed;
                this.field_188491_h = MovementController.Action.MOVE_TO;
            }

            public void func_75641_c() {
                // func_75639_a limits the change to 90 degrees per update. The result is also
                // copied to field_70759_as and field_70761_aq so head and body face the same way.
                this.field_75648_a.field_70177_z = this.func_75639_a(this.field_75648_a.field_70177_z, this.yRot, 90.0F);
                this.field_75648_a.field_70759_as = this.field_75648_a.field_70177_z;
                this.field_75648_a.field_70761_aq = this.field_75648_a.field_70177_z;
                // Without a fresh setWantedMovement call, forward input is set to 0 and the slime
                // stays put.
                if (this.field_188491_h != MovementController.Action.MOVE_TO) {
                    this.field_75648_a.func_191989_p(0.0F);
                } else {
                    // Reset first, so the branches below run once per setWantedMovement call.
                    this.field_188491_h = MovementController.Action.WAIT;
                    if (this.field_75648_a.func_233570_aj_()) {
                        this.field_75648_a.func_70659_e((float) (this.field_75645_e * this.field_75648_a.func_233637_b_(Attributes.field_233821_d_)));
                        // Post-decrement: a jump fires when the counter was already 0 or below,
                        // then a new delay is drawn. A delay of 12 therefore gives 13 updates
                        // between jumps.
                        if (this.jumpDelay-- <= 0) {
                            this.jumpDelay = this.slime.getJumpDelay();
                            if (this.isAggressive) {
                                // Integer division: a delay from 10 to 29 becomes 3 to 9.
                                this.jumpDelay /= 3;
                            }

                            this.slime.func_70683_ar().func_75660_a();
                            if (this.slime.doPlayJumpSound()) {
                                this.slime.func_184185_a(this.slime.getJumpSound(), this.slime.func_70599_aP(), this.slime.getSoundPitch());
                            }
                        } else {
                            // Between jumps on the ground, both movement inputs and the speed are
                            // zeroed, so the slime waits in place instead of sliding.
                            this.slime.field_70702_br = 0.0F;
                            this.slime.field_191988_bg = 0.0F;
                            this.field_75648_a.func_70659_e(0.0F);
                        }
                    } else {
                        // In the air the speed stays at field_75645_e × the attribute, so a jump
                        // carries it forward. For example, 1.0 × 0.4 at size 2 gives 0.4.
                        this.field_75648_a.func_70659_e((float) (this.field_75645_e * this.field_75648_a.func_233637_b_(Attributes.field_233821_d_)));
                    }
                }

            }
        }

        /**
         * Keeps the given list itself, not a copy. func_70302_i_ and the loader then follow that
         * list's size.
         */
        protected void setItems(NonNullList<ItemStack> items) {
            this.items = items;
        }

        @Override
        public void func_174888_l() {
            this.items.clear();
        }

        @Override
        public int func_70302_i_() {
            return this.items.size();
        }


        @Override
        public boolean func_191420_l() {
            return this.items.stream().allMatch(ItemStack::func_190926_b);
        }

        @Override
        public ItemStack func_70301_a(int index) {
            return this.items.get(index);
        }

        /**
         * Removal goes through ItemStackHelper.func_188382_a, and func_70296_d is called only when
         * something was actually taken. That method is empty here.
         */
        @Override
        public ItemStack func_70298_a(int index, int count) {
            ItemStack itemstack = ItemStackHelper.func_188382_a(this.items, index, count);
            if (!itemstack.func_190926_b()) {
                this.func_70296_d();
            }
            return itemstack;
        }

        @Override
        public ItemStack func_70304_b(int index) {
            return ItemStackHelper.func_188383_a(this.items, index);
        }

        /**
         * The stack is stored as it is and then trimmed in place, so the stored stack is the
         * trimmed one. A count of 70 against a limit of 64 becomes 64.
         */
        @Override
        public void func_70299_a(int index, ItemStack stack) {
            this.items.set(index, stack);
            if (stack.func_190916_E() > this.func_70297_j_()) {
                stack.func_190920_e(this.func_70297_j_());
            }
        }

        /**
         * Empty, so func_70298_a and any outside caller trigger nothing when contents change.
         */
        @Override
        public void func_70296_d() {
        }

        /**
         * Always false.
         */
        @Override
        public boolean func_70300_a(PlayerEntity player) {
            return false;
        }
    }

    static class AI {

        /**
         * Melee attack goal that also sets func_213395_q to true once the attack has run for 5
         * ticks and func_234041_j_() is below half of func_234042_k_(). It sets it back to false
         * otherwise and when the goal stops.
         */
        static class RocketAttackGoal extends MeleeAttackGoal {
            private final CreatureEntity rocket;
            /**
             * Reset to 0 in func_75249_e and raised by one per func_75246_d call. It is never
             * reduced while the goal runs, so after 5 ticks only the second condition decides.
             */
            private int raiseArmTicks;

            public RocketAttackGoal(CreatureEntity rocket, double speedIn, boolean longMemoryIn) {
                super(rocket, speedIn, longMemoryIn);
                this.rocket = rocket;
            }

            public void func_75249_e() {
                super.func_75249_e();
                this.raiseArmTicks = 0;
            }

            /**
             * Clears func_213395_q so the entity does not keep the flag after the goal ends.
             */
            public void func_75251_c() {
                super.func_75251_c();
                this.rocket.func_213395_q(false);
            }

            public void func_75246_d() {
                super.func_75246_d();
                ++this.raiseArmTicks;
                // Integer division: with func_234042_k_() at 20, func_234041_j_() must be below
                // 10.
                if (this.raiseArmTicks >= 5 && this.func_234041_j_() < this.func_234042_k_() / 2) {
                    this.rocket.func_213395_q(true);
                } else {
                    this.rocket.func_213395_q(false);
                }

            }
        }


    }
}
