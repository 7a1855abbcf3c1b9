// Stand-in for the game (Minecraft 1.16.5): the local difficulty at a place.
package net.minecraft.world;

public class DifficultyInstance {
    private final Difficulty difficulty;

    public DifficultyInstance(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    /** 0 on peaceful up to 1 on hard. */
    public float func_180170_c() {
        return difficulty.ordinal() / 3F;
    }
}
