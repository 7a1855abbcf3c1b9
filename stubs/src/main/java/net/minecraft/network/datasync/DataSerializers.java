// Stand-in for the game (Minecraft 1.16.5): the value kinds of data parameters.
package net.minecraft.network.datasync;

public class DataSerializers {
    public static final IDataSerializer<Integer> field_187192_b = new IDataSerializer<Integer>() { };
}
