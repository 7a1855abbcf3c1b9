// Stand-in for the game (Minecraft 1.16.5): sound volume categories.
package net.minecraft.util;

public enum SoundCategory {
    MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE
}
