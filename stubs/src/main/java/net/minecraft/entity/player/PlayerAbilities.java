// Stand-in for the game (Minecraft 1.16.5): what a player's game mode allows.
package net.minecraft.entity.player;

public class PlayerAbilities {
    public boolean field_75102_a;
    public boolean field_75101_c;
    public boolean field_75098_d;
}
