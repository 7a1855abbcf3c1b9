// Stand-in for the game (Minecraft 1.16.5): a true/false block-state property.
package net.minecraft.state;

import java.util.Arrays;
import java.util.List;

/**
 * Allowed values fixed as true then false.
 */
public class BooleanProperty extends Property<Boolean> {
    private static final List<Boolean> VALUES = Arrays.asList(true, false);

    protected BooleanProperty(String name) {
        super(name);
    }

    public static BooleanProperty func_177716_a(String name) {
        return new BooleanProperty(name);
    }

    @Override
    public List<Boolean> values() {
        return VALUES;
    }
}
