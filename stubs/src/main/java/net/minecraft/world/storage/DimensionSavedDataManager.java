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

    /** Every data's func_189551_b under "data", per name (stored entries never loaded are kept). */
    public CompoundNBT save() {
        CompoundNBT root = stored.func_74737_b();
        for (WorldSavedData data : loaded.values()) {
            CompoundNBT entry = new CompoundNBT();
            entry.func_218657_a("data", data.func_189551_b(new CompoundNBT()));
            root.func_218657_a(data.field_76190_i, entry);
            data.func_76186_a(false);
        }
        return root;
    }

    public void load(CompoundNBT nbt) {
        loaded.clear();
        stored = nbt.func_74737_b();
    }
}
