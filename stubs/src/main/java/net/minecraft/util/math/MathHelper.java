// Stand-in for the game (Minecraft 1.16.5): math helpers.
package net.minecraft.util.math;

public class MathHelper {
    public static float func_76126_a(float rad) { return (float) Math.sin(rad); }
    public static float func_76134_b(float rad) { return (float) Math.cos(rad); }
    public static float func_76129_c(float v) { return (float) Math.sqrt(v); }

    public static int func_76128_c(double v) { return (int) Math.floor(v); }
    public static int func_76141_d(float v) { return (int) Math.floor(v); }

    public static int func_76125_a(int v, int min, int max) { return v < min ? min : (v > max ? max : v); }
    public static float func_76131_a(float v, float min, float max) { return v < min ? min : (v > max ? max : v); }
    public static double func_151237_a(double v, double min, double max) { return v < min ? min : (v > max ? max : v); }

    public static float func_219799_g(float t, float a, float b) { return a + t * (b - a); }
    public static double func_219803_d(double t, double a, double b) { return a + t * (b - a); }

    /** Angle folded into [-180, 180). */
    public static float func_76142_g(float deg) {
        float d = deg % 360.0F;
        if (d >= 180.0F) d -= 360.0F;
        if (d < -180.0F) d += 360.0F;
        return d;
    }
}
