// Stand-in for the game (Minecraft 1.16.5): cause of damage.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
    public static final DamageSource field_76377_j = new DamageSource("generic");
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld");

    public final String field_76373_n;
    @Nullable
    private final Entity entity;

    public DamageSource(String type) { this(type, null); }

    protected DamageSource(String type, @Nullable Entity entity) {
        this.field_76373_n = type;
        this.entity = entity;
    }

    public static DamageSource func_76358_a(LivingEntity mob) { return new DamageSource("mob", mob); }
    public static DamageSource func_76365_a(PlayerEntity player) { return new DamageSource("player", player); }

    public String func_76355_l() { return field_76373_n; }

    /** The entity that caused the damage, or null. */
    @Nullable
    public Entity func_76346_g() { return entity; }

    @Nullable
    public Entity func_76364_f() { return entity; }

    public String toString() { return field_76373_n + (entity == null ? "" : " by " + entity); }
}
