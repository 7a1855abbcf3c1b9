// Stand-in for the Pokémon mod: registers its content and follows the running server.
package com.pixelmonmod.pixelmon;

import com.pixelmonmod.pixelmon.api.registries.PixelmonItems;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;
import com.pixelmonmod.pixelmon.blocks.TradeMachineBlock;
import com.pixelmonmod.pixelmon.blocks.tileentity.TradeMachineTileEntity;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Pixelmon {
    public static final TradeMachineBlock TRADE_MACHINE = new TradeMachineBlock();
    public static final TileEntityType<TradeMachineTileEntity> TRADE_MACHINE_TE =
        TileEntityType.Builder.func_223042_a(TradeMachineTileEntity::new, TRADE_MACHINE).func_206865_a(null);
    public static final EntityType<PixelmonEntity> PIXELMON = EntityType.Builder.<PixelmonEntity>func_220322_a(PixelmonEntity::new, EntityClassification.CREATURE)
        .func_220321_a(1.0F, 1.0F).func_206830_a("pixelmon:pixelmon");
    private static boolean registered;

    /** Host: called by the loader before the registry events; registers the pixelmon: content once. */
    public static void register() {
        if (registered) {
            return;
        }
        registered = true;
        TRADE_MACHINE.setRegistryName("pixelmon", "trade_machine");
        TRADE_MACHINE_TE.setRegistryName("pixelmon", "trade_machine");
        PIXELMON.setRegistryName("pixelmon", "pixelmon");
        ForgeRegistries.BLOCKS.register(TRADE_MACHINE);
        // Only these eight items are registered here; the mod itself registers far more items,
        // blocks and entities.
        ForgeRegistries.ITEMS.registerAll(PixelmonItems.rare_candy, PixelmonItems.water_stone, PixelmonItems.thunder_stone, PixelmonItems.fire_stone,
            PixelmonItems.sun_stone, PixelmonItems.moon_stone, PixelmonItems.dawn_stone, PixelmonItems.poke_ball);
        ForgeRegistries.TILE_ENTITIES.register(TRADE_MACHINE_TE);
        ForgeRegistries.ENTITIES.register(PIXELMON);
        GlobalEntityTypeAttributes.put(PIXELMON, MonsterEntity.func_234295_eP_().func_233813_a_());
        MinecraftForge.EVENT_BUS.register(new Pixelmon());
    }

    @SubscribeEvent
    public void onServerStarting(FMLServerStartingEvent event) {
        StorageProxy.setServer(event.getServer());
    }
}
