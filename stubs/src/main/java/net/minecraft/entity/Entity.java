// Stand-in for the game (Minecraft 1.16.5): a thing in the world with a position, data and saved state.
package net.minecraft.entity;

import java.util.Optional;
import java.util.Random;
import java.util.UUID;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;

/**
 * Position, motion and size are held in plain fields; the water, lava and passenger checks always
 * return false here, whereas the game works them out from the world.
 */
public abstract class Entity extends CapabilityProvider<Entity> {
    private final EntityType<?> type;
    public World field_70170_p;
    protected final Random field_70146_Z = new Random();
    protected final EntityDataManager field_70180_af;
    protected UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private Vector3d motion = new Vector3d(0, 0, 0);
    private EntitySize size;
    private float eyeHeight;
    public float field_70177_z;
    /**
     * An entity starts on the ground here, while in the game it starts off the ground.
     */
    public boolean field_70122_E = true;
    public boolean field_70160_al;
    public boolean field_70128_L;

    public Entity(EntityType<?> type, World world) {
        super(Entity.class);
        this.type = type;
        this.field_70170_p = world;
        this.size = type.getDimensions();
        this.field_70180_af = new EntityDataManager(this);
        func_70088_a();
        this.eyeHeight = func_213348_b(Pose.STANDING, size);
        gatherCapabilities();
    }

    protected abstract void func_70088_a();

    public EntityType<?> func_200600_R() {
        return type;
    }

    public void func_184206_a(DataParameter<?> key) {
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public UUID func_110124_au() {
        return uuid;
    }

    public double func_226277_ct_() {
        return x;
    }

    public double func_226278_cu_() {
        return y;
    }

    public double func_226281_cx_() {
        return z;
    }

    public void func_70107_b(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void func_226264_Z_() {
        func_70107_b(x, y, z);
    }

    public Vector3d func_213322_ci() {
        return motion;
    }

    public void func_213293_j(double x, double y, double z) {
        this.motion = new Vector3d(x, y, z);
    }

    public double func_70068_e(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public EntitySize func_213305_a(Pose pose) {
        return type.getDimensions();
    }

    public void func_213323_x_() {
        this.size = func_213305_a(Pose.STANDING);
        this.eyeHeight = func_213348_b(Pose.STANDING, size);
    }

    protected float func_213348_b(Pose pose, EntitySize size) {
        return size.field_220316_b * 0.85F;
    }

    public float func_213311_cf() {
        return size.field_220315_a;
    }

    public void func_70071_h_() {
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    /**
     * The entity leaves the world's list at once here, while the game only marks it removed and
     * lets the world drop it later.
     */
    public void remove(boolean keepData) {
        field_70128_L = true;
        if (field_70170_p != null) {
            field_70170_p.getEntities().remove(this);
        }
    }

    public boolean func_233570_aj_() {
        return field_70122_E;
    }

    public boolean func_70090_H() {
        return false;
    }

    public boolean func_180799_ab() {
        return false;
    }

    public boolean func_184218_aH() {
        return false;
    }

    protected void func_71061_d_() {
    }

    public boolean func_180431_b(DamageSource source) {
        return false;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public void func_70108_f(Entity entity) {
    }

    public void func_70100_b_(PlayerEntity player) {
    }

    protected void func_174815_a(LivingEntity attacker, Entity target) {
    }

    public float func_70079_am() {
        return 0;
    }

    /** Drops the stack as an item entity at this entity's position (the world prints it). */
    public ItemEntity func_199701_a_(ItemStack stack) {
        // Unlike the game, an item is dropped even in a client world, and it gets no pickup delay.
        if (stack.func_190926_b() || field_70170_p == null) {
            return null;
        }
        ItemEntity item = new ItemEntity(field_70170_p, x, y, z, stack);
        field_70170_p.func_217376_c(item);
        return item;
    }

    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        if (sound != null && field_70170_p != null) {
            field_70170_p.func_184148_a(null, x, y, z, sound, SoundCategory.NEUTRAL, volume, pitch);
        }
    }

    public abstract void func_213281_b(CompoundNBT nbt);

    public abstract void func_70037_a(CompoundNBT nbt);

    /** Writes position, id and caps, then the subclass data. */
    public CompoundNBT func_189511_e(CompoundNBT nbt) {
        // These keys and the UUID stored as text differ from the game's Pos, Motion and Rotation
        // lists and its UUID int array.
        nbt.func_74780_a("X", x);
        nbt.func_74780_a("Y", y);
        nbt.func_74780_a("Z", z);
        nbt.func_74776_a("Yaw", field_70177_z);
        nbt.func_74778_a("UUID", uuid.toString());
        func_213281_b(nbt);
        nbt.func_218657_a("ForgeCaps", serializeCaps());
        return nbt;
    }

    /** Reads in place what func_189511_e wrote. */
    public void func_70020_e(CompoundNBT nbt) {
        func_70107_b(nbt.func_74769_h("X"), nbt.func_74769_h("Y"), nbt.func_74769_h("Z"));
        field_70177_z = nbt.func_74760_g("Yaw");
        if (nbt.func_74764_b("UUID")) {
            uuid = UUID.fromString(nbt.func_74779_i("UUID"));
        }
        func_70037_a(nbt);
        if (nbt.func_74764_b("ForgeCaps")) {
            deserializeCaps(nbt.func_74775_l("ForgeCaps"));
        }
    }

    /** Host: the entity with its type id, as the world saves it. */
    public CompoundNBT saveEntity() {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74778_a("id", String.valueOf(type.getRegistryName()));
        return func_189511_e(nbt);
    }

    /** Host: makes the entity whose type id the tag names and reads it; null for an unknown id. */
    public static Entity loadEntity(CompoundNBT nbt, World world) {
        Optional<EntityType<?>> type = EntityType.func_220327_a(nbt.func_74779_i("id"));
        Entity e = type.isPresent() ? type.get().func_200721_a(world) : null;
        if (e != null) {
            e.func_70020_e(nbt);
        }
        return e;
    }
}
