// Stand-in for the game (Minecraft 1.16.5): a mob's path finder (holds its settings only).
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class PathNavigator {
    protected final MobEntity field_75515_a;
    protected final World field_75513_b;
    private boolean canSwim;

    public PathNavigator(MobEntity mob, World world) {
        this.field_75515_a = mob;
        this.field_75513_b = world;
    }

    public void func_212239_d(boolean canSwim) {
        this.canSwim = canSwim;
    }
}
