// Stand-in for Forge: base of objects that get capabilities attached (entities).
package net.minecraftforge.common.capabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class CapabilityProvider<B> implements ICapabilityProvider {
    private final Class<B> baseClass;
    private final List<String> ids = new ArrayList<>();
    private final List<ICapabilityProvider> providers = new ArrayList<>();

    protected CapabilityProvider(Class<B> baseClass) {
        this.baseClass = baseClass;
    }

    @SuppressWarnings("unchecked")
    protected final void gatherCapabilities() {
        AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(baseClass, (B) this);
        MinecraftForge.EVENT_BUS.post(event);
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : event.getCapabilities().entrySet()) {
            ids.add(e.getKey().toString());
            providers.add(e.getValue());
        }
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // There is no invalidation here, so attached capabilities stay present; Forge's provider
        // returns empty once invalidated.
        for (ICapabilityProvider p : providers) {
            LazyOptional<T> r = p.getCapability(cap, side);
            if (r.isPresent()) {
                return r;
            }
        }
        return LazyOptional.empty();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected final CompoundNBT serializeCaps() {
        // Gives an empty tag when nothing is attached; Forge gives null when no capability was
        // attached.
        CompoundNBT tag = new CompoundNBT();
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i) instanceof INBTSerializable) {
                tag.func_218657_a(ids.get(i), ((INBTSerializable) providers.get(i)).serializeNBT());
            }
        }
        return tag;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected final void deserializeCaps(CompoundNBT tag) {
        for (int i = 0; i < providers.size(); i++) {
            INBT nbt = tag.func_74781_a(ids.get(i));
            if (nbt != null && providers.get(i) instanceof INBTSerializable) {
                ((INBTSerializable) providers.get(i)).deserializeNBT(nbt);
            }
        }
    }
}
