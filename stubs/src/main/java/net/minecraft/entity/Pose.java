// Stand-in for the game (Minecraft 1.16.5): an entity's pose.
package net.minecraft.entity;

public enum Pose {
    STANDING
}
