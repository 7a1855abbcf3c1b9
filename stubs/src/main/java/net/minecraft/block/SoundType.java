// Stand-in for the game (Minecraft 1.16.5): a block's sound group.
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185848_a = new SoundType("wood");
    public final String name;

    public SoundType(String name) {
        this.name = name;
    }
}
