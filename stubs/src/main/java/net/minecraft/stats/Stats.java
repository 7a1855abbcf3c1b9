// Stand-in for the game (Minecraft 1.16.5): custom statistic ids.
package net.minecraft.stats;

import net.minecraft.util.ResourceLocation;

public class Stats {
    public static final ResourceLocation field_188090_X = new ResourceLocation("open_enderchest");
}
