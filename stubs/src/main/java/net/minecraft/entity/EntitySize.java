// Stand-in for the game (Minecraft 1.16.5): an entity's width and height.
package net.minecraft.entity;

/**
 * Unlike the game's, toString gives only the width and height, without the fixed flag.
 */
public class EntitySize {
    public final float field_220315_a;
    public final float field_220316_b;
    public final boolean field_220317_c;

    public EntitySize(float width, float height, boolean fixed) {
        this.field_220315_a = width;
        this.field_220316_b = height;
        this.field_220317_c = fixed;
    }

    public EntitySize func_220313_a(float factor) {
        return field_220317_c ? this : new EntitySize(field_220315_a * factor, field_220316_b * factor, false);
    }

    @Override
    public String toString() {
        return field_220315_a + "x" + field_220316_b;
    }
}
