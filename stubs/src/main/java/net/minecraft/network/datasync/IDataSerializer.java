// Stand-in for the game (Minecraft 1.16.5): the kind of value a data parameter holds.
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
    default DataParameter<T> func_187161_a(int id) {
        return new DataParameter<>(id, this);
    }
}
