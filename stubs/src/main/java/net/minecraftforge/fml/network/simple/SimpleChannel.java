// Stand-in for Forge: indexed message channel; each message goes encoder -> buffer -> decoder -> handler,
// the handler on a connection's thread as netty runs it, while the sending thread waits.
package net.minecraftforge.fml.network.simple;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> messages = new LinkedHashMap<>();
    private static final ExecutorService IO = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "Netty IO");
        t.setDaemon(true);
        return t;
    });

    /**
     * This stub drops the version argument, whereas Forge's channel carries a protocol version
     * that connections compare.
     */
    public SimpleChannel(ResourceLocation name, String version) {
        this.name = name;
    }

    private static class Message<M> {
        final int index;
        final BiConsumer<M, PacketBuffer> encoder;
        final Function<PacketBuffer, M> decoder;
        final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

        Message(int index, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
                BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
            this.index = index;
            this.encoder = encoder;
            this.decoder = decoder;
            this.handler = handler;
        }
    }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder,
            Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        for (Message<?> m : messages.values()) {
            if (m.index == index) throw new IllegalArgumentException("Message index " + index + " used twice on " + name);
        }
        messages.put(type, new Message<>(index, encoder, decoder, handler));
    }

    public ResourceLocation getName() { return name; }

    /** Host: number of registered messages. */
    public int getMessageCount() { return messages.size(); }

    /** Host: class names of the registered messages, in index order of registration. */
    public List<String> getMessageNames() {
        List<String> names = new ArrayList<>();
        for (Class<?> c : messages.keySet()) names.add(c.getName());
        return names;
    }

    /** Client to server, sent by the local client's player. */
    public <M> void sendToServer(M msg) {
        Minecraft mc = Minecraft.func_71410_x();
        ClientPlayNetHandler net = mc == null ? null : mc.func_147114_u();
        ServerPlayerEntity sender = net == null ? null : net.func_147298_b().serverPlayer;
        if (sender == null) return;
        deliver(msg, NetworkDirection.PLAY_TO_SERVER, sender);
        runHandedWork();
        sender.func_184102_h().broadcastChanges();
    }

    /** Server to client; delivered only when that player's client is in this JVM. */
    public <M> void sendTo(M msg, NetworkManager manager, NetworkDirection direction) {
        // A client outside this JVM gets nothing here, where Forge would send the packet over that
        // player's connection.
        if (direction == NetworkDirection.PLAY_TO_CLIENT && manager.client == null) return;
        deliver(msg, direction, direction == NetworkDirection.PLAY_TO_SERVER ? manager.serverPlayer : null);
        runHandedWork();
    }

    /** Back on the game thread (it plays the server and the client here), both run the work their connections handed them. */
    private static void runHandedWork() {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.isOnExecutionThread()) {
            while (mc.func_71401_C().runTasks() | mc.runTasks()) {
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M msg, NetworkDirection direction, ServerPlayerEntity sender) {
        Message<M> m = (Message<M>) messages.get(msg.getClass());
        if (m == null) throw new IllegalArgumentException("Unregistered message " + msg.getClass().getName() + " on " + name);
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        buf.writeByte(m.index);
        m.encoder.accept(msg, buf);
        PacketBuffer received = new PacketBuffer(Unpooled.copiedBuffer(buf));
        received.readUnsignedByte();
        M decoded = m.decoder.apply(received);
        System.out.println("[packet] -> " + (direction == NetworkDirection.PLAY_TO_SERVER ? "server " : "client ")
                + msg.getClass().getSimpleName());
        NetworkEvent.Context ctx = new NetworkEvent.Context(direction, sender);
        try {
            // The sending thread waits for the handler and receives its exception, unlike Forge,
            // where a send returns before the receiver's handler runs.
            IO.submit(() -> m.handler.accept(decoded, () -> ctx)).get();
        } catch (ExecutionException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
