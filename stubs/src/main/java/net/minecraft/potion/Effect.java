// Stand-in for the game (Minecraft 1.16.5): a status effect.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;

public class Effect {
    private final ResourceLocation id;

    public Effect(ResourceLocation id) { this.id = id; }

    public String toString() { return id.toString(); }
}
