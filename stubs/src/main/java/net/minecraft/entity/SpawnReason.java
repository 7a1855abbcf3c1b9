// Stand-in for the game (Minecraft 1.16.5): why an entity was spawned.
package net.minecraft.entity;

public enum SpawnReason {
    NATURAL, SPAWNER, SPAWN_EGG, COMMAND, EVENT
}
