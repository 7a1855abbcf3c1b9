// Stand-in for Forge: an object saved to and loaded from NBT.
package net.minecraftforge.common.util;

import net.minecraft.nbt.INBT;

public interface INBTSerializable<T extends INBT> {
    T serializeNBT();

    void deserializeNBT(T nbt);
}
