// Stand-in for the game (Minecraft 1.16.5): rotation.
package net.minecraft.util.math.vector;

public class Quaternion {
    private final float x, y, z, w;

    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        float a = (degrees ? (float) Math.toRadians(angle) : angle) / 2.0F;
        float s = (float) Math.sin(a);
        this.x = axis.func_195899_a() * s;
        this.y = axis.func_195900_b() * s;
        this.z = axis.func_195902_c() * s;
        this.w = (float) Math.cos(a);
    }

    public float func_195889_a() { return x; }
    public float func_195891_b() { return y; }
    public float func_195893_c() { return z; }
    public float func_195894_d() { return w; }
}
