// Stand-in for the game (Minecraft 1.16.5): the client: its world, player, connection and open screen.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.DirtMessageScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.concurrent.ThreadTaskExecutor;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft extends ThreadTaskExecutor {
    private static Minecraft instance;
    public Screen field_71462_r;
    public ClientWorld field_71441_e;
    public ClientPlayerEntity field_71439_g;
    public final GameSettings field_71474_y = new GameSettings();
    public final FontRenderer field_71466_p = new FontRenderer();
    public final MouseHelper field_71417_B = new MouseHelper();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final SoundHandler soundHandler = new SoundHandler();
    private final TextureManager textureManager = new TextureManager();
    private final EntityRendererManager renderManager = new EntityRendererManager();
    private MinecraftServer server;
    private ClientPlayNetHandler connection;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        // Vanilla returns the instance set at startup and never builds one; here a call before any
        // construction creates a fresh client.
        return instance == null ? new Minecraft() : instance;
    }

    /** Host: the client joins as this server player: fresh client world, client player and connection. */
    public void join(ServerPlayerEntity player) {
        server = player.func_184102_h();
        field_71462_r = null;
        field_71441_e = new ClientWorld();
        connection = new ClientPlayNetHandler(player.field_71135_a.func_147298_b());
        connection.func_147298_b().client = connection;
        field_71439_g = new ClientPlayerEntity(field_71441_e, connection, player.func_195047_I_());
        field_71439_g.setCreative(player.func_184812_l_());
        field_71441_e.func_217376_c(field_71439_g);
        server.setClientWorld(field_71441_e);
        field_71417_B.func_198034_i();
    }

    /** Opens a screen (null closes) as GuiOpenEvent leaves it: the old one's func_231164_f_, the new one inited at 427x240. */
    public void func_147108_a(Screen screen) {
        // Vanilla first swaps a null screen for the title screen when there is no world, or for
        // the death screen when the player is dead, and stops if the event is cancelled; this stub
        // does neither.
        GuiOpenEvent event = new GuiOpenEvent(screen);
        MinecraftForge.EVENT_BUS.post(event);
        screen = event.getGui();
        Screen old = field_71462_r;
        if (old != null && screen != old) {
            old.func_231164_f_();
        }
        field_71462_r = screen;
        if (screen == null) {
            field_71417_B.func_198034_i();
        } else {
            field_71417_B.func_198032_j();
            screen.func_231158_b_(this, 427, 240);
        }
    }

    /** Host: what passes between two player inputs: the open screen is drawn (text recorded), then ticks once. */
    public void frame() {
        if (field_71462_r != null) {
            field_71462_r.widgets();
        }
        if (field_71462_r != null) {
            field_71462_r.func_231023_e_();
        }
    }

    public ClientPlayNetHandler func_147114_u() {
        return connection;
    }

    public MinecraftServer func_71401_C() {
        return server;
    }

    public boolean func_71356_B() {
        return server != null;
    }

    public boolean func_71387_A() {
        return server != null;
    }

    public boolean func_181540_al() {
        return false;
    }

    /** Leaving the world: recorded and the saving message shown; the one world keeps running. */
    public void func_213231_b(Screen screen) {
        System.out.println("[screen] world saved and left");
        func_147108_a(screen);
    }

    public void func_213254_o() {
        func_213231_b(new DirtMessageScreen(new TranslationTextComponent("menu.savingLevel")));
    }

    public ItemRenderer func_175599_af() {
        return itemRenderer;
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public EntityRendererManager func_175598_ae() {
        return renderManager;
    }
}
