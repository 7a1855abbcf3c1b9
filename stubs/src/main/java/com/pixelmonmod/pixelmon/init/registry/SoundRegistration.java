// Stand-in for the Pokémon mod: its sounds.
package com.pixelmonmod.pixelmon.init.registry;

import java.util.function.Supplier;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundRegistration {
    private static final SoundEvent PC_SOUND = new SoundEvent(new ResourceLocation("pixelmon", "pc"));
    /**
     * This stub always hands back the same unregistered event, while the mod registers its sounds.
     */
    public static final Supplier<SoundEvent> PC = () -> PC_SOUND;
}
