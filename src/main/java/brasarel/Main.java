/*
 * Mod entry point that wires the mod's parts into Forge's two event buses. The constructor adds
 * the common and client setup listeners to the mod bus. It also registers this object, a Process
 * and an EventRegistrys instance on the Forge bus, and attaches the tile-entity register to the
 * mod bus. Common setup registers the wallet capability, the network and a monster spawn rule, and
 * client setup binds renderers and screens. At server start, a ServerWorld is passed to
 * Process.startServer, and the static RegistryEvents handlers forward registry events to Objects
 * and Process.UI.
 */
package brasarel;

import net.minecraft.block.Block;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.tileentity.ChestTileEntityRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("brasarel")
public class Main {
    public static final String MODID = "brasarel";
    public Main() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);
        // Registers this instance, so its @SubscribeEvent method onServerStarting receives events
        // from the Forge bus.
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(new Process());
        // EventRegistrys carries no subscriber annotation of its own, so this explicit
        // registration is what delivers command and capability events to it.
        MinecraftForge.EVENT_BUS.register(new RegistryEvents.EventRegistrys());
        // Attaches the tile-entity register to the mod bus, so it takes part in that bus's
        // registry events.
        Objects.PokeFixed.TILE_ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    private void setup(final FMLCommonSetupEvent event) {
        // Must run before any Data.Provider is built, because Provider's constructor uses the
        // injected capability. Player.Storage serializes the wallet, and Player::new supplies each
        // default instance.
        CapabilityManager.INSTANCE.register(Data.Server.IWallet.class, new Data.Server.Player.Storage(), Data.Server.Player::new);
        Network.registers();
        EntitySpawnPlacementRegistry.func_209343_a(Characters.monster, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, Characters.Monster::checkSlimeSpawnRules);
    }

    private void doClientStuff(final FMLClientSetupEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(Characters.musashi, Display.Character.RenderMusashi::new);
        RenderingRegistry.registerEntityRenderingHandler(Characters.kojiro, Display.Character.RenderKojiro::new);
        RenderingRegistry.registerEntityRenderingHandler(Characters.monster, Display.Character.RenderMonster::new);
        // Pairs each container type with the screen constructor the client opens for it. This is
        // how the menu opened by Commands.openGui gets a RandomChestGuiScreen.
        ScreenManager.func_216911_a(Process.UI.RandomChestContainer, Display.UI.Screens.RandomChestGuiScreen::new);
        ScreenManager.func_216911_a(Process.UI.FixedContainer, Display.UI.Screens.GuiFixed::new);
        ClientRegistry.bindTileEntityRenderer(Objects.TileEntitys.MonsterBlock, ChestTileEntityRenderer::new);
        // Registered from client setup, so these handlers are added only when that event fires.
        MinecraftForge.EVENT_BUS.register(new Process.Client());
    }

    @SubscribeEvent
    public void onServerStarting(final FMLServerStartingEvent event) {
        MinecraftServer server = event.getServer();
        // Both null checks skip startup without failing: Process.startServer runs only when a
        // server and its world are present.
        if (server != null) {
            ServerWorld world = server.func_241755_D_();
            if (world != null) {
                Process.startServer(world);
            }

        }
    }

    /**
     * The annotation puts these static handlers on the mod bus; each forwards one registry event
     * to the code that owns those entries.
     */
    @Mod.EventBusSubscriber(
            modid = "brasarel",
            bus = Mod.EventBusSubscriber.Bus.MOD
    )
    public static class RegistryEvents {
        @SubscribeEvent
        public static void onRegisterBlocks(RegistryEvent.Register<Block> event) {
            Objects.registerBlocks(event);
        }

        @SubscribeEvent
        public static void onRegisterItems(RegistryEvent.Register<Item> event) {
            Objects.registerItems(event);
        }

        @SubscribeEvent
        public static void registerTileEntitys(RegistryEvent.Register<TileEntityType<?>> event) {
            Objects.registerTileEntitys(event);
        }

        @SubscribeEvent
        public static void registerMenuTypes(RegistryEvent.Register<ContainerType<?>> registryEvent) {
            Process.UI.registerMenuTypes(registryEvent);
        }

        static class EventRegistrys {
            @SubscribeEvent
            public void commandsRegister(RegisterCommandsEvent event) {
                Commands.register(event);
            }

            @SubscribeEvent
            public void attachCapability(AttachCapabilitiesEvent<Entity> event) {
                // Attached to every Entity, not only players, under the id brasarel:wallet.
                // Data.Server.Player.Bank reads it back with a null side.
                event.addCapability(new ResourceLocation("brasarel", "wallet"), new Data.Provider());
            }
        }
    }
}
