// Stand-in for the game (Minecraft 1.16.5): the integrated server, its world, players, sync and save.
package net.minecraft.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.concurrent.ThreadTaskExecutor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Keeps one in-memory overworld and copies its changed blocks and tile entities straight into a
 * client World, and player inventories and open menus into the local client player, where the game
 * sends packets over each player's connection. The whole world saves to and loads from a single
 * CompoundNBT with Blocks, TileEntities, Entities, Players and Data lists, not the game's region
 * files and level data.
 */
public class MinecraftServer extends ThreadTaskExecutor {
    private final ServerWorld overworld = new ServerWorld(this);
    private World clientWorld;
    /** The op list: permission levels by player name. */
    private final Map<String, Integer> ops = new HashMap<>();

    public ServerWorld func_241755_D_() {
        return overworld;
    }

    /** Host: puts a player on the op list at that level. */
    public void setOp(String name, int level) {
        ops.put(name, level);
    }

    public int getPermissionLevel(PlayerEntity player) {
        return ops.getOrDefault(player.func_195047_I_(), 0);
    }

    public List<ServerPlayerEntity> getPlayers() {
        return overworld.func_217369_A();
    }

    public ServerPlayerEntity getPlayer(UUID id) {
        for (ServerPlayerEntity p : getPlayers()) {
            if (p.func_110124_au().equals(id)) {
                return p;
            }
        }
        return null;
    }

    /** Adds a player to the world (once). */
    public void addPlayer(ServerPlayerEntity player) {
        if (!overworld.getEntities().contains(player)) {
            overworld.getEntities().add(player);
        }
    }

    public boolean func_71344_c() {
        return false;
    }

    /** The client world that shows this server's blocks and tile entities. */
    public void setClientWorld(World world) {
        this.clientWorld = world;
        if (world != null) {
            overworld.changed.addAll(overworld.getStates().keySet());
            overworld.changed.addAll(overworld.getTileEntities().keySet());
        }
    }

    /** Sends changed blocks and tile entities to the client world, and local players' menus and inventories. */
    public void broadcastChanges() {
        NetworkManager net = null;
        for (ServerPlayerEntity p : getPlayers()) {
            NetworkManager n = p.field_71135_a == null ? null : p.field_71135_a.func_147298_b();
            if (n != null && n.client != null) {
                net = n;
                syncPlayer(p);
            }
        }
        if (clientWorld != null) {
            for (BlockPos pos : overworld.changed) {
                BlockState state = overworld.func_180495_p(pos);
                clientWorld.putState(pos, state);
                TileEntity st = overworld.func_175625_s(pos);
                if (st == null) {
                    clientWorld.func_175713_t(pos);
                    continue;
                }
                TileEntity ct = clientWorld.func_175625_s(pos);
                if (ct == null || ct.func_200662_C() != st.func_200662_C()) {
                    ct = st.func_200662_C().create();
                    clientWorld.func_175690_a(pos, ct);
                }
                SUpdateTileEntityPacket packet = st.func_189518_D_();
                if (packet != null) {
                    ct.onDataPacket(net, packet);
                } else {
                    ct.func_230337_a_(state, st.func_189517_E_());
                }
            }
            clientWorld.changed.clear();
        }
        overworld.changed.clear();
    }

    private static void syncPlayer(ServerPlayerEntity p) {
        ClientPlayerEntity cp = Minecraft.func_71410_x().field_71439_g;
        if (cp == null) {
            return;
        }
        for (int i = 0; i < p.field_71071_by.func_70302_i_() && i < cp.field_71071_by.func_70302_i_(); i++) {
            cp.field_71071_by.func_70299_a(i, p.field_71071_by.func_70301_a(i).func_77946_l());
        }
        Container sc = p.field_71070_bA;
        Container cc = cp.field_71070_bA;
        if (sc != null && cc != null && sc.field_75152_c == cc.field_75152_c) {
            for (int i = 0; i < sc.field_75151_b.size() && i < cc.field_75151_b.size(); i++) {
                cc.field_75151_b.get(i).func_75215_d(sc.field_75151_b.get(i).func_75211_c().func_77946_l());
            }
        }
    }

    /** The whole world as NBT: blocks with property values, tile entities, entities, players and saved data. */
    public CompoundNBT save() {
        CompoundNBT root = new CompoundNBT();
        ListNBT blocks = new ListNBT();
        for (Map.Entry<BlockPos, BlockState> e : overworld.getStates().entrySet()) {
            CompoundNBT b = new CompoundNBT();
            putPos(b, e.getKey());
            b.func_74778_a("Name", String.valueOf(e.getValue().func_177230_c().getRegistryName()));
            CompoundNBT props = new CompoundNBT();
            for (Map.Entry<Property<?>, Comparable<?>> v : e.getValue().getValues().entrySet()) {
                props.func_74778_a(v.getKey().getName(), v.getValue().toString());
            }
            b.func_218657_a("Properties", props);
            blocks.add(b);
        }
        root.func_218657_a("Blocks", blocks);
        ListNBT tiles = new ListNBT();
        for (TileEntity te : overworld.getTileEntities().values()) {
            tiles.add(te.func_189515_b(new CompoundNBT()));
        }
        root.func_218657_a("TileEntities", tiles);
        ListNBT entities = new ListNBT();
        ListNBT players = new ListNBT();
        for (Entity e : overworld.getEntities()) {
            if (e instanceof ServerPlayerEntity) {
                CompoundNBT p = e.func_189511_e(new CompoundNBT());
                p.func_74778_a("PlayerName", ((PlayerEntity) e).func_195047_I_());
                players.add(p);
            } else if (!(e instanceof PlayerEntity)) {
                entities.add(e.saveEntity());
            }
        }
        root.func_218657_a("Entities", entities);
        root.func_218657_a("Players", players);
        root.func_218657_a("Data", overworld.func_217481_x().save());
        return root;
    }

    /** A fresh server holding what save() wrote; players come back by name, with no connection. */
    public static MinecraftServer load(CompoundNBT root) {
        MinecraftServer server = new MinecraftServer();
        server.read(root);
        return server;
    }

    private void read(CompoundNBT root) {
        overworld.func_217481_x().load(root.func_74775_l("Data"));
        ListNBT blocks = root.func_150295_c("Blocks", 10);
        for (int i = 0; i < blocks.size(); i++) {
            CompoundNBT b = blocks.func_150305_b(i);
            Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(b.func_74779_i("Name")));
            if (block == null) {
                continue;
            }
            BlockState state = block.func_176223_P();
            CompoundNBT props = b.func_74775_l("Properties");
            for (String name : props.func_150296_c()) {
                state = with(state, block.func_176194_O().getProperty(name), props.func_74779_i(name));
            }
            overworld.putState(getPos(b), state);
        }
        ListNBT tiles = root.func_150295_c("TileEntities", 10);
        for (int i = 0; i < tiles.size(); i++) {
            CompoundNBT t = tiles.func_150305_b(i);
            TileEntityType<?> type = ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation(t.func_74779_i("id")));
            if (type != null) {
                BlockPos pos = getPos(t);
                TileEntity te = type.create();
                overworld.func_175690_a(pos, te);
                te.func_230337_a_(overworld.func_180495_p(pos), t);
            }
        }
        ListNBT entities = root.func_150295_c("Entities", 10);
        for (int i = 0; i < entities.size(); i++) {
            Entity e = Entity.loadEntity(entities.func_150305_b(i), overworld);
            if (e != null) {
                overworld.getEntities().add(e);
            }
        }
        ListNBT players = root.func_150295_c("Players", 10);
        for (int i = 0; i < players.size(); i++) {
            CompoundNBT p = players.func_150305_b(i);
            ServerPlayerEntity player = new ServerPlayerEntity(this, overworld, p.func_74779_i("PlayerName"));
            player.func_70020_e(p);
            addPlayer(player);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static BlockState with(BlockState state, Property property, String text) {
        Comparable value = property == null ? null : property.parse(text);
        return value == null ? state : state.func_206870_a(property, value);
    }

    private static void putPos(CompoundNBT nbt, BlockPos pos) {
        nbt.func_74768_a("x", pos.func_177958_n());
        nbt.func_74768_a("y", pos.func_177956_o());
        nbt.func_74768_a("z", pos.func_177952_p());
    }

    private static BlockPos getPos(CompoundNBT nbt) {
        return new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
    }
}
