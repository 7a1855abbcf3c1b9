// Stand-in for the game (Minecraft 1.16.5): an entity model (nothing is painted).
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> {
}
