// Stand-in for the game (Minecraft 1.16.5): a block material.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material("air");
    public static final Material field_151575_d = new Material("wood");
    public static final Material field_151576_e = new Material("rock");
    public final String name;

    public Material(String name) {
        this.name = name;
    }
}
