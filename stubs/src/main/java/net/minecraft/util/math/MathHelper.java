// Stand-in for the game (Minecraft 1.16.5): math helpers.
package net.minecraft.util.math;

public class MathHelper {
    /**
     * Exact sine and cosine here; the game approximates both from a lookup table.
     */
    public static float func_76126_a(float rad) { return (float) Math.sin(rad); }
    public static float func_76134_b(float rad) { return (float) Math.cos(rad); }

    public static int func_76128_c(double v) { return (int) Math.floor(v); }

    public static int func_76125_a(int v, int min, int max) { return v < min ? min : (v > max ? max : v); }
    public static float func_76131_a(float v, float min, float max) { return v < min ? min : (v > max ? max : v); }
    public static double func_151237_a(double v, double min, double max) { return v < min ? min : (v > max ? max : v); }

    public static float func_219799_g(float t, float a, float b) { return a + t * (b - a); }
}
