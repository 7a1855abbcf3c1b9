// Stand-in for the game (Minecraft 1.16.5): float vector (rotation axes).
package net.minecraft.util.math.vector;

public class Vector3f {
    public static final Vector3f field_229181_d_ = new Vector3f(0, 1, 0);

    public Vector3f(float x, float y, float z) {
    }

    /** Rotation of the given degrees around this axis. */
    public Quaternion func_229187_a_(float degrees) { return new Quaternion(this, degrees, true); }
}
