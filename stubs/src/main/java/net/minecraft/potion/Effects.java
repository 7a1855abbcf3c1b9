// Stand-in for the game (Minecraft 1.16.5): vanilla effects the mod checks.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;

public class Effects {
    public static final Effect field_188424_y = new Effect(new ResourceLocation("levitation"));
}
