// Stand-in for the game (Minecraft 1.16.5): a player's statistics (the stats screen only receives it).
package net.minecraft.stats;

public class StatisticsManager {
}
