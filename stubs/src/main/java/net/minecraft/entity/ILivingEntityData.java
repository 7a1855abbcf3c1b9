// Stand-in for the game (Minecraft 1.16.5): data handed between spawns of a group.
package net.minecraft.entity;

public interface ILivingEntityData {
}
