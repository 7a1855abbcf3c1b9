// Stand-in for Forge: entries registered when their registry event fires.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation id = new ResourceLocation(modid, name);
        // A repeated name replaces the earlier supplier here, where Forge's DeferredRegister
        // throws on a duplicate registration.
        entries.put(id, supplier);
        return new RegistryObject<>(id, registry);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void register(IEventBus bus) {
        bus.addGenericListener(registry.getRegistrySuperType(), RegistryEvent.Register.class, e -> fill());
    }

    private void fill() {
        for (Map.Entry<ResourceLocation, Supplier<? extends T>> e : entries.entrySet()) {
            T value = e.getValue().get();
            ((ForgeRegistryEntry<?>) value).setRegistryName(e.getKey());
            registry.register(value);
        }
    }
}
