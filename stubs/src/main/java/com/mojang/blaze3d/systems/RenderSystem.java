// Stand-in for the game (Minecraft 1.16.5): render state switches (nothing is painted).
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    public static void enableBlend() {
    }

    public static void defaultBlendFunc() {
    }

    public static void enableDepthTest() {
    }
}
