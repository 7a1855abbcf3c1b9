// Stand-in for the game (Minecraft 1.16.5): cause of damage.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

/**
 * Only a type name and cause; outOfWorld lacks the game's armor-bypass flags.
 */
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

    /** The entity that caused the damage, or null. */
    @Nullable
    public Entity func_76346_g() { return entity; }

    public String toString() { return field_76373_n + (entity == null ? "" : " by " + entity); }
}
