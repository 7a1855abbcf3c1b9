// Stand-in for the game (Minecraft 1.16.5): a named numeric trait with a default and a range.
package net.minecraft.entity.ai.attributes;

public class Attribute {
    private final String name;
    private final double defaultValue, min, max;

    public Attribute(String name, double defaultValue, double min, double max) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    public double func_111110_b() {
        return defaultValue;
    }

    public double func_111109_a(double value) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    public String toString() {
        return name;
    }
}
