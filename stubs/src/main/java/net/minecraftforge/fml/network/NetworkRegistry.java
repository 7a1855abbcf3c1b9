// Stand-in for Forge: builds and keeps the mod's network channels.
package net.minecraftforge.fml.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkRegistry {
    private static final List<SimpleChannel> CHANNELS = new ArrayList<>();

    /** Host: every channel built so far. */
    public static List<SimpleChannel> getChannels() {
        return Collections.unmodifiableList(CHANNELS);
    }

    public static class ChannelBuilder {
        private final ResourceLocation name;
        private Supplier<String> version = () -> "1";
        private Predicate<String> clientAccepts = v -> true;
        private Predicate<String> serverAccepts = v -> true;

        private ChannelBuilder(ResourceLocation name) { this.name = name; }

        public static ChannelBuilder named(ResourceLocation name) { return new ChannelBuilder(name); }

        public ChannelBuilder clientAcceptedVersions(Predicate<String> p) {
            clientAccepts = p;
            return this;
        }

        public ChannelBuilder serverAcceptedVersions(Predicate<String> p) {
            serverAccepts = p;
            return this;
        }

        public ChannelBuilder networkProtocolVersion(Supplier<String> v) {
            version = v;
            return this;
        }

        /** Both sides run the same code, so the channel is built only when both accept its version. */
        public SimpleChannel simpleChannel() {
            String v = version.get();
            // This stub only tests the channel's own version against both predicates and throws if
            // either refuses it; Forge checks the version the other side reports when a connection
            // is made.
            if (!clientAccepts.test(v) || !serverAccepts.test(v)) {
                throw new IllegalStateException("Channel " + name + " refuses its own version " + v);
            }
            SimpleChannel c = new SimpleChannel(name, v);
            CHANNELS.add(c);
            return c;
        }
    }
}
