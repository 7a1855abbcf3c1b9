// Stand-in for the game (Minecraft 1.16.5): a world's saved data by name, kept as NBT in memory.
package net.minecraft.world.storage;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundNBT;

public class DimensionSavedDataManager {
    private final Map<String, WorldSavedData> loaded = new LinkedHashMap<>();
    private CompoundNBT stored = new CompoundNBT();

    /** The data by name, read from the stored NBT the first time; null when there is none. */
    @SuppressWarnings("unchecked")
    public <T extends WorldSavedData> T func_215752_a(Supplier<T> factory, String name) {
        WorldSavedData data = loaded.get(name);
        if (data == null && stored.func_74764_b(name)) {
            data = factory.get();
            data.func_76184_a(stored.func_74775_l(name).func_74775_l("data"));
            loaded.put(name, data);
        }
        return (T) data;
    }

    public void func_215757_a(WorldSavedData data) {
        loaded.put(data.field_76190_i, data);
    }

    /** Writes each dirty data's func_189551_b under "data", per name, over what was stored before; returns a copy of the whole. */
    public CompoundNBT save() {
        for (WorldSavedData data : loaded.values()) {
            if (data.func_76188_b()) {
                CompoundNBT entry = new CompoundNBT();
                entry.func_218657_a("data", data.func_189551_b(new CompoundNBT()));
                stored.func_218657_a(data.field_76190_i, entry);
                data.func_76186_a(false);
            }
        }
        return stored.func_74737_b();
    }

    public void load(CompoundNBT nbt) {
        loaded.clear();
        stored = nbt.func_74737_b();
    }
}
