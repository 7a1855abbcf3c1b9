// Stand-in for Forge: lets listeners attach capability providers to an object.
package net.minecraftforge.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.GenericEvent;

public class AttachCapabilitiesEvent<T> extends GenericEvent<T> {
    private final Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();

    /**
     * The object argument is dropped, unlike Forge, whose event keeps it and returns it from
     * getObject.
     */
    public AttachCapabilitiesEvent(Class<T> type, T object) {
        super(type);
    }

    public void addCapability(ResourceLocation key, ICapabilityProvider cap) {
        for (ResourceLocation k : caps.keySet()) {
            if (k.toString().equals(key.toString())) {
                throw new IllegalStateException("Duplicate capability key: " + key);
            }
        }
        caps.put(key, cap);
    }

    public Map<ResourceLocation, ICapabilityProvider> getCapabilities() {
        return Collections.unmodifiableMap(caps);
    }
}
