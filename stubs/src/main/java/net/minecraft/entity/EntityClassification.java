// Stand-in for the game (Minecraft 1.16.5): spawn groups of entity types.
package net.minecraft.entity;

public enum EntityClassification {
    MONSTER, CREATURE, MISC
}
