// Stand-in for the game (Minecraft 1.16.5): the slime model.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

public class SlimeModel<T extends Entity> extends EntityModel<T> {
    public SlimeModel(int textureOffset) {
    }
}
