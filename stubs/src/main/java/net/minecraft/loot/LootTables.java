// Stand-in for the game (Minecraft 1.16.5): loot table ids.
package net.minecraft.loot;

import net.minecraft.util.ResourceLocation;

public class LootTables {
    public static final ResourceLocation field_186419_a = new ResourceLocation("empty");
}
