// Stand-in for Forge: network message context.
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.concurrent.ThreadTaskExecutor;

public class NetworkEvent {
    public static class Context {
        private final NetworkDirection direction;
        @Nullable
        private final ServerPlayerEntity sender;

        public Context(NetworkDirection direction, @Nullable ServerPlayerEntity sender) {
            this.direction = direction;
            this.sender = sender;
        }

        /** The sending server player; null on the client. */
        @Nullable
        public ServerPlayerEntity getSender() { return sender; }

        /** Hands the work from the connection's thread to the receiving side's thread (the server's or the client's). */
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            ThreadTaskExecutor side = direction == NetworkDirection.PLAY_TO_SERVER ? sender.func_184102_h() : Minecraft.func_71410_x();
            if (side.isOnExecutionThread()) {
                work.run();
                return CompletableFuture.completedFuture(null);
            }
            return side.deferTask(work);
        }

        public void setPacketHandled(boolean handled) { }
    }
}
