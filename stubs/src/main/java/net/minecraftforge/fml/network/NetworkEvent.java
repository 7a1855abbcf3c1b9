// Stand-in for Forge: network message context.
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
    public static class Context {
        @Nullable
        private final ServerPlayerEntity sender;

        public Context(NetworkDirection direction, @Nullable ServerPlayerEntity sender) {
            this.sender = sender;
        }

        /** The sending server player; null on the client. */
        @Nullable
        public ServerPlayerEntity getSender() { return sender; }

        /** Runs the work now (one thread plays both sides). */
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            work.run();
            return CompletableFuture.completedFuture(null);
        }

        public void setPacketHandled(boolean handled) { }
    }
}
