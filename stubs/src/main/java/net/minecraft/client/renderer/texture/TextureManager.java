// Stand-in for the game (Minecraft 1.16.5): the texture binder (nothing is painted).
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation texture) {
    }
}
