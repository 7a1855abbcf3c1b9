// Stand-in for the game (Minecraft 1.16.5): the server's world.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World implements ISeedReader {
    private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();
    public long seed;

    public ServerWorld(MinecraftServer server) {
        // The server argument is ignored; this world keeps no link to it.
        super(false);
    }

    public DimensionSavedDataManager func_217481_x() {
        return savedData;
    }

    public ServerWorld getWorldServer() {
        return this;
    }

    @Override
    public List<ServerPlayerEntity> func_217369_A() {
        List<ServerPlayerEntity> list = new ArrayList<>();
        for (Entity e : getEntities()) {
            if (e instanceof ServerPlayerEntity) {
                list.add((ServerPlayerEntity) e);
            }
        }
        return list;
    }

    @Override
    public long func_72905_C() {
        return seed;
    }
}
