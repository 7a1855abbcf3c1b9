// Stand-in for the game (Minecraft 1.16.5): main or off hand.
package net.minecraft.util;

public enum Hand {
    MAIN_HAND, OFF_HAND
}
