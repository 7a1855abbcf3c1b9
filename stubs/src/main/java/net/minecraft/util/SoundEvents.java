// Stand-in for the game (Minecraft 1.16.5): vanilla sounds the mod plays.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187881_gQ = of("entity.slime.squish");
    public static final SoundEvent field_187603_D = of("block.chest.close");
    public static final SoundEvent field_187692_g = of("block.chest.open");
    public static final SoundEvent field_187635_cQ = of("entity.item.break");

    private static SoundEvent of(String id) { return new SoundEvent(new ResourceLocation(id)); }
}
