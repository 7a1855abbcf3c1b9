// Stand-in for the game (Minecraft 1.16.5): an entity's value of one attribute.
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance {
    private final Attribute attribute;
    private double base;

    public ModifiableAttributeInstance(Attribute attribute, double base) {
        this.attribute = attribute;
        this.base = base;
    }

    public void func_111128_a(double value) {
        this.base = value;
    }

    public double func_111126_e() {
        return attribute.func_111109_a(base);
    }
}
