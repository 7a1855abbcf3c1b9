// Stand-in for the game (Minecraft 1.16.5): a player on the server, with its connection.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    public ServerPlayNetHandler field_71135_a;
    private final MinecraftServer server;
    private int windowId;
    /** Host: chat lines sent to this player while it has no local client. */
    public final List<String> chatLog = new ArrayList<>();
    /** Host: statistics awarded, by id. */
    public final List<ResourceLocation> stats = new ArrayList<>();

    public ServerPlayerEntity(MinecraftServer server, ServerWorld world, String name) {
        super(world, name);
        this.server = server;
        this.field_71135_a = new ServerPlayNetHandler(server, new NetworkManager(), this);
    }

    public ServerWorld func_71121_q() {
        return (ServerWorld) field_70170_p;
    }

    public MinecraftServer func_184102_h() {
        return server;
    }

    /** Whether the server's op list gives this player at least that permission level. */
    public boolean func_211513_k(int level) {
        return server.getPermissionLevel(this) >= level;
    }

    /** Host: whether this player's client runs in this JVM. */
    public boolean isLocal() {
        return field_71135_a != null && field_71135_a.func_147298_b().client != null;
    }

    /** Host: the next menu window id (1..100), as the game counts them. */
    public int nextWindowId() {
        windowId = windowId % 100 + 1;
        return windowId;
    }

    /** Opens a menu: a new window id, the provider's menu kept as field_71070_bA, then the local client's screen. */
    public OptionalInt func_213829_a(INamedContainerProvider provider) {
        if (provider == null) {
            return OptionalInt.empty();
        }
        if (field_71070_bA != null) {
            closeContainer();
        }
        int id = nextWindowId();
        Container menu = provider.createMenu(id, field_71071_by, this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        field_71070_bA = menu;
        if (isLocal()) {
            field_71135_a.func_147298_b().client.openWindow(menu.func_216957_a(), id, provider.func_145748_c_(), null);
        }
        return OptionalInt.of(id);
    }

    public void func_195066_a(ResourceLocation stat) {
        stats.add(stat);
        System.out.println("[stat] " + func_195047_I_() + " " + stat);
    }

    /** Delivered to the local client (printed), or kept for a player with no client here. */
    @Override
    public void func_145747_a(ITextComponent message, UUID sender) {
        if (isLocal()) {
            System.out.println("[chat] " + message.getString());
        } else {
            chatLog.add(message.getString());
            System.out.println("[chat to " + func_195047_I_() + "] " + message.getString());
        }
    }

    /** Also tells the local client player, as the game's ability packet does. */
    @Override
    public void setCreative(boolean creative) {
        super.setCreative(creative);
        if (isLocal() && Minecraft.func_71410_x() != null && Minecraft.func_71410_x().field_71439_g != null) {
            Minecraft.func_71410_x().field_71439_g.setCreative(creative);
        }
    }
}
