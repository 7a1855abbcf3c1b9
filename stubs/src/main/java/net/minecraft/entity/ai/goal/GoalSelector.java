// Stand-in for the game (Minecraft 1.16.5): a mob's goals by priority; a tick starts, stops and runs them.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Unlike the game's selector, this one cannot remove a goal or disable a control flag.
 */
public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();

    public void func_75776_a(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    /** Stops goals that can't go on, starts those that can (a lower number wins a shared flag), ticks the running ones. */
    public void func_75774_a() {
        for (Entry e : goals) {
            if (e.running && !e.goal.func_75253_b()) {
                e.stop();
            }
        }
        for (Entry e : goals) {
            if (e.running || blocked(e) || !e.goal.func_75250_a()) {
                continue;
            }
            for (Entry o : goals) {
                if (o.running && o.priority > e.priority && shares(o, e)) {
                    o.stop();
                }
            }
            e.running = true;
            e.goal.func_75249_e();
        }
        for (Entry e : goals) {
            if (e.running) {
                e.goal.func_75246_d();
            }
        }
    }

    private boolean blocked(Entry e) {
        for (Entry o : goals) {
            if (o != e && o.running && o.priority <= e.priority && shares(o, e)) {
                return true;
            }
        }
        return false;
    }

    private static boolean shares(Entry a, Entry b) {
        for (Goal.Flag f : a.goal.func_220683_h()) {
            if (b.goal.func_220683_h().contains(f)) {
                return true;
            }
        }
        return false;
    }

    private static final class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        void stop() {
            running = false;
            goal.func_75251_c();
        }
    }
}
