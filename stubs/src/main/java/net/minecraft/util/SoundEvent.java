// Stand-in for the game (Minecraft 1.16.5): a named sound.
package net.minecraft.util;

public class SoundEvent {
    private final ResourceLocation name;

    public SoundEvent(ResourceLocation name) { this.name = name; }

    public ResourceLocation func_187503_a() { return name; }

    public String toString() { return name.toString(); }
}
