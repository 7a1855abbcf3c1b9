// Stand-in for the game (Minecraft 1.16.5): rotation.
package net.minecraft.util.math.vector;

public class Quaternion {
    public Quaternion(Vector3f axis, float angle, boolean degrees) {
    }
}
