// Stand-in for the game (Minecraft 1.16.5): the launcher that plays the integrated game from typed player actions.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.pixelmonmod.api.registry.RegistryValue;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonFactory;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.storage.PlayerPartyStorage;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeSet;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.IngameMenuScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/** Loads the mod, runs one integrated world with the op player "Player", and plays one action a line from standard input. */
public class Main {
    private static final String USAGE = "actions: place <block> x y z | break x y z | use x y z | pick x y z | inspect x y z | give <item> [n] | select <hotbar 0-8> | useitem"
            + " | gamemode creative|survival | /<command> | join <name> | money <n> | party [add <species> [hp]] | inv | entities | hit|touch|kill <#>"
            + " | esc | screen | click <label>|x y | drag [x0 y0] x y | scroll <delta> [x y] | type <text> | key <code> | slot <n> <item> <count> | tick [n] | restart | quit";
    /**
     * The game's Main holds no such public static state; here these fields hold the client,
     * server, world, op player and command tree that main, step, start and act share, and start
     * replaces all of them but mc on a restart.
     */
    public static Minecraft mc;
    public static MinecraftServer server;
    public static ServerWorld world;
    public static ServerPlayerEntity player;
    public static CommandDispatcher<CommandSource> dispatcher;
    private static final Map<Entity, Integer> ids = new IdentityHashMap<>();
    private static int nextId;
    private static Screen shown;

    /**
     * Unlike the game's Main, which parses launch options from args and runs the client, this
     * ignores args and reads standard input. Blank lines and lines starting with # are skipped,
     * every other line is echoed after "> " and played by step, and quit or the end of input ends
     * the loop.
     */
    public static void main(String[] args) throws Exception {
        boot();
        printRegistered();
        start(null);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            if (line.equals("quit")) {
                break;
            }
            step(line);
        }
    }

    /** Loads the mod once per JVM, with the client's Minecraft made first. */
    public static void boot() {
        if (mc == null) {
            mc = new Minecraft();
            ModLoader.loadMods();
        }
    }

    /** One player action, then the server's sync to the client and one client frame. */
    public static void step(String line) {
        // The game's Main has no per-action step. Here a missing argument or a bad number prints
        // USAGE, and any other error is reported. The server sync and the client frame still run
        // after a failed action.
        try {
            act(line);
        } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
            System.out.println(USAGE);
        } catch (Throwable t) {
            report(t);
        }
        try {
            server.broadcastChanges();
            mc.frame();
        } catch (Throwable t) {
            report(t);
        }
        track();
    }

    private static void report(Throwable t) {
        System.out.println("[error] " + t);
        StackTraceElement[] st = t.getStackTrace();
        for (int i = 0; i < Math.min(6, st.length) && !st[0].getClassName().equals(Main.class.getName()); i++) {
            System.out.println("    at " + st[i]);
        }
    }

    private static void printRegistered() {
        System.out.println("[registry] blocks " + ids(ForgeRegistries.BLOCKS));
        System.out.println("[registry] items " + ids(ForgeRegistries.ITEMS));
        System.out.println("[registry] tile entity types " + ids(ForgeRegistries.TILE_ENTITIES));
        System.out.println("[registry] menu types " + ids(ForgeRegistries.CONTAINERS));
        List<String> types = new ArrayList<>();
        for (ResourceLocation id : mods(ForgeRegistries.ENTITIES)) {
            boolean attr = GlobalEntityTypeAttributes.get(ForgeRegistries.ENTITIES.getValue(id)) != null;
            types.add(id + (attr ? " (attributes)" : " (no attributes)"));
        }
        System.out.println("[registry] entity types (" + types.size() + "): " + String.join(", ", types));
        ModLoader.describe();
    }

    private static TreeSet<ResourceLocation> mods(IForgeRegistry<?> registry) {
        TreeSet<ResourceLocation> out = new TreeSet<>((a, b) -> a.toString().compareTo(b.toString()));
        for (ResourceLocation id : registry.getKeys()) {
            if (id.func_110624_b().equals("brasarel")) {
                out.add(id);
            }
        }
        return out;
    }

    private static String ids(IForgeRegistry<?> registry) {
        TreeSet<ResourceLocation> set = mods(registry);
        StringBuilder sb = new StringBuilder("(" + set.size() + "):");
        for (ResourceLocation id : set) {
            sb.append(' ').append(id);
        }
        return sb.toString();
    }

    /** A server from scratch (saved == null) or from a restart's NBT; start events fired, players joined. */
    public static void start(CompoundNBT saved) {
        server = saved == null ? new MinecraftServer() : MinecraftServer.load(saved);
        world = server.func_241755_D_();
        dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
        List<String> names = new ArrayList<>();
        for (CommandNode<CommandSource> node : dispatcher.getRoot().getChildren()) {
            names.add(node.getName());
        }
        System.out.println("[commands] " + String.join(", ", names));
        player = null;
        for (ServerPlayerEntity p : server.getPlayers()) {
            if (p.func_195047_I_().equals("Player")) {
                player = p;
            }
        }
        if (player == null) {
            player = new ServerPlayerEntity(server, world, "Player");
            server.addPlayer(player);
        }
        server.setOp("Player", 4);
        connect(player);
        mc.join(player);
        for (ServerPlayerEntity p : server.getPlayers()) {
            if (p != player) {
                connect(p);
                mc.field_71441_e.addRemotePlayer(p);
            }
        }
        server.broadcastChanges();
        ids.clear();
        nextId = 1;
        shown = mc.field_71462_r;
        track();
        System.out.println("[saved data] " + world.func_217481_x().save());
    }

    private static void connect(ServerPlayerEntity p) {
        NetworkManager nm = new NetworkManager();
        nm.serverPlayer = p;
        p.field_71135_a = new ServerPlayNetHandler(server, nm, p);
    }

    /** Numbers entities as they appear; reports screens opened or closed. */
    private static void track() {
        for (Entity e : world.getEntities()) {
            if (!(e instanceof PlayerEntity) && !ids.containsKey(e)) {
                ids.put(e, nextId++);
            }
        }
        if (mc.field_71462_r != shown) {
            shown = mc.field_71462_r;
            System.out.println("[screen] " + (shown == null ? "closed" : "open " + shown.getClass().getName()));
        }
    }

    private static void act(String line) throws Exception {
        String[] a = line.split("\\s+");
        if (line.startsWith("/")) {
            try {
                dispatcher.execute(line.substring(1), new CommandSource(player, server.getPermissionLevel(player)));
            } catch (CommandSyntaxException e) {
                System.out.println("[command] " + e.getMessage());
            }
            return;
        }
        Screen screen = mc.field_71462_r;
        if (screen == null && Arrays.asList("click", "drag", "scroll", "type", "key").contains(a[0])) {
            System.out.println("no screen");
            return;
        }
        switch (a[0]) {
            case "place": {
                BlockPos pos = pos(a, 2);
                world.func_180501_a(pos, ForgeRegistries.BLOCKS.getValue(id(a[1], ForgeRegistries.BLOCKS)).func_176223_P(), 3);
                showBlock(pos);
                break;
            }
            case "break": {
                BlockPos pos = pos(a, 1);
                BlockState state = world.func_180495_p(pos);
                state.func_177230_c().removedByPlayer(state, world, pos, player, true, world.func_204610_c(pos));
                showBlock(pos);
                break;
            }
            case "use": {
                BlockPos pos = pos(a, 1);
                BlockState state = world.func_180495_p(pos);
                BlockRayTraceResult hit = new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), Direction.UP, pos, false);
                ActionResultType r = state.func_177230_c().func_225533_a_(state, world, pos, player, Hand.MAIN_HAND, hit);
                ItemStack held = player.func_184614_ca();
                if (r == ActionResultType.PASS && !held.func_190926_b()) {
                    held.func_77973_b().func_195939_a(new ItemUseContext(world, player, Hand.MAIN_HAND, held, pos, Direction.UP));
                }
                showBlock(pos);
                break;
            }
            case "inspect":
                showBlock(pos(a, 1));
                break;
            case "pick": {
                BlockPos pos = pos(a, 1);
                BlockState state = world.func_180495_p(pos);
                ItemStack s = state.func_177230_c().func_185473_a(world, pos, state);
                player.func_184611_a(Hand.MAIN_HAND, s);
                System.out.println("[hand] " + stack(s));
                break;
            }
            case "give": {
                ItemStack s = new ItemStack(ForgeRegistries.ITEMS.getValue(id(a[1], ForgeRegistries.ITEMS)), a.length > 2 ? Integer.parseInt(a[2]) : 1);
                String what = stack(s);
                player.field_71071_by.func_70441_a(s);
                System.out.println("[give] " + what);
                break;
            }
            case "select":
                if (Integer.parseInt(a[1]) < 0 || Integer.parseInt(a[1]) > 8) {
                    throw new IllegalArgumentException("hotbar slots are 0-8");
                }
                player.field_71071_by.field_70461_c = Integer.parseInt(a[1]);
                mc.field_71439_g.field_71071_by.field_70461_c = player.field_71071_by.field_70461_c;
                System.out.println("[hand] " + stack(player.func_184614_ca()));
                break;
            case "useitem": {
                ItemStack held = mc.field_71439_g.func_184614_ca();
                if (held.func_190926_b()) {
                    System.out.println("[hand] empty");
                    break;
                }
                held.func_77973_b().func_77659_a(mc.field_71441_e, mc.field_71439_g, Hand.MAIN_HAND);
                held = player.func_184614_ca();
                if (!held.func_190926_b()) {
                    held.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
                }
                break;
            }
            case "gamemode": {
                if (!a[1].matches("creative|survival")) {
                    System.out.println(USAGE);
                    break;
                }
                boolean creative = a[1].equals("creative");
                player.setCreative(creative);
                System.out.println("[gamemode] " + (creative ? "creative" : "survival"));
                break;
            }
            case "join": {
                ServerPlayerEntity p = new ServerPlayerEntity(server, world, a[1]);
                server.addPlayer(p);
                connect(p);
                mc.field_71441_e.addRemotePlayer(p);
                System.out.println("[join] " + a[1]);
                break;
            }
            case "money":
                StorageProxy.getParty(player).setBalance(Integer.parseInt(a[1]));
                System.out.println("[money] " + StorageProxy.getParty(player).getBalance());
                break;
            case "party": {
                PlayerPartyStorage party = StorageProxy.getParty(player);
                if (a.length > 2 && a[1].equals("add")) {
                    Optional<Species> sp = RegistryValue.of(Species.class, a[2]).getValue();
                    if (!sp.isPresent()) {
                        System.out.println("[party] no species " + a[2]);
                        break;
                    }
                    Pokemon p = PokemonFactory.create(sp.get());
                    if (a.length > 3) {
                        p.setHealth(Integer.parseInt(a[3]));
                    }
                    System.out.println(party.add(p) ? "[party] added " + p : "[party] full");
                    break;
                }
                for (int i = 0; i < 6; i++) {
                    System.out.println("[party] " + i + ": " + (party.get(i) == null ? "empty" : party.get(i)));
                }
                System.out.println("[party] money " + party.getBalance());
                break;
            }
            case "inv": {
                PlayerInventory inv = player.field_71071_by;
                for (int i = 0; i < inv.func_70302_i_(); i++) {
                    if (!inv.func_70301_a(i).func_190926_b()) {
                        System.out.println("[inv] " + i + ": " + stack(inv.func_70301_a(i)) + (i == inv.field_70461_c ? " (held)" : ""));
                    }
                }
                System.out.println("[inv] ender chest:" + slots(player.func_71005_bN()) + "; health " + player.func_110143_aJ());
                break;
            }
            case "entities":
                for (Entity e : world.getEntities()) {
                    if (ids.containsKey(e)) {
                        System.out.println("#" + ids.get(e) + " " + describe(e));
                    }
                }
                for (ServerPlayerEntity p : server.getPlayers()) {
                    System.out.println("player " + p.func_195047_I_() + " health " + p.func_110143_aJ() + " caps " + p.saveEntity().func_74775_l("ForgeCaps"));
                }
                break;
            case "hit": {
                Entity e = entity(a[1]);
                if (!(e instanceof MobEntity)) {
                    System.out.println("[hit] not a mob");
                    break;
                }
                boolean hurt = ((MobEntity) e).func_70652_k(player);
                System.out.println("[hit] " + (hurt ? "hurt" : "no harm") + "; Player health " + player.func_110143_aJ());
                break;
            }
            case "touch": {
                Entity e = entity(a[1]);
                player.func_70107_b(e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_());
                e.func_70100_b_(player);
                System.out.println("[touch] Player health " + player.func_110143_aJ());
                break;
            }
            case "kill": {
                Entity e = entity(a[1]);
                if (e instanceof LivingEntity) {
                    ((LivingEntity) e).func_70097_a(DamageSource.field_76377_j, ((LivingEntity) e).func_110143_aJ());
                } else {
                    world.getEntities().remove(e);
                }
                System.out.println("[kill] " + (world.getEntities().contains(e) ? "still there: " : "gone: ") + describe(e));
                break;
            }
            case "esc":
                if (screen == null) {
                    mc.func_147108_a(new IngameMenuScreen(true));
                } else {
                    screen.func_231046_a_(256, 0, 0);
                }
                break;
            case "screen":
                System.out.println(screen == null ? "no screen" : screen.describe());
                break;
            case "click": {
                double x;
                double y;
                if (a.length == 3 && a[1].matches("-?\\d+(\\.\\d+)?") && a[2].matches("-?\\d+(\\.\\d+)?")) {
                    x = Double.parseDouble(a[1]);
                    y = Double.parseDouble(a[2]);
                } else {
                    String label = line.substring(line.indexOf(' ') + 1);
                    Widget w = null;
                    for (Widget c : screen.widgets()) {
                        if (w == null && c.label().toLowerCase().contains(label.toLowerCase())) {
                            w = c;
                        }
                    }
                    if (w == null) {
                        System.out.println("[click] no widget labelled " + label);
                        break;
                    }
                    x = w.field_230690_l_ + w.field_230688_j_ / 2.0;
                    y = w.field_230691_m_ + w.field_230689_k_ / 2.0;
                }
                System.out.println("[click] " + x + " " + y);
                screen.func_231044_a_(x, y, 0);
                screen.func_231048_c_(x, y, 0);
                break;
            }
            case "drag": {
                double x = Double.parseDouble(a[a.length > 4 ? 3 : 1]);
                double y = Double.parseDouble(a[a.length > 4 ? 4 : 2]);
                if (a.length > 4) {
                    screen.func_231044_a_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), 0);
                }
                screen.func_231045_a_(x, y, 0, 0, 0);
                screen.func_231048_c_(x, y, 0);
                break;
            }
            case "scroll": {
                double x = a.length > 3 ? Double.parseDouble(a[2]) : screen.field_230708_k_ / 2.0;
                double y = a.length > 3 ? Double.parseDouble(a[3]) : screen.field_230709_l_ / 2.0;
                screen.func_231043_a_(x, y, Double.parseDouble(a[1]));
                break;
            }
            case "type":
                for (char c : line.substring(line.indexOf(' ') + 1).toCharArray()) {
                    screen.func_231042_a_(c, 0);
                }
                break;
            case "key":
                screen.func_231046_a_(Integer.parseInt(a[1]), 0, 0);
                break;
            case "slot": {
                Container c = player.field_71070_bA;
                if (c == null) {
                    System.out.println("[slot] no open menu");
                    break;
                }
                int n = Integer.parseInt(a[1]);
                int count = Integer.parseInt(a[3]);
                ItemStack s = count <= 0 ? ItemStack.field_190927_a : new ItemStack(ForgeRegistries.ITEMS.getValue(id(a[2], ForgeRegistries.ITEMS)), count);
                c.field_75151_b.get(n).func_75215_d(s);
                System.out.println("[slot] " + n + ": " + stack(s));
                break;
            }
            case "tick": {
                int n = a.length > 1 ? Integer.parseInt(a[1]) : 1;
                for (int i = 0; i < n; i++) {
                    for (Entity e : new ArrayList<>(world.getEntities())) {
                        if (!(e instanceof PlayerEntity) && world.getEntities().contains(e)) {
                            e.func_70071_h_();
                        }
                    }
                    if (mc.field_71462_r != null) {
                        mc.field_71462_r.func_231023_e_();
                    }
                }
                System.out.println("[tick] " + n);
                break;
            }
            case "restart": {
                mc.func_147108_a(null);
                CompoundNBT saved = server.save();
                start(saved);
                break;
            }
            default:
                System.out.println(USAGE);
        }
    }

    private static ResourceLocation id(String name, IForgeRegistry<?> registry) {
        for (String ns : name.contains(":") ? new String[] {""} : new String[] {"brasarel:", "minecraft:", "pixelmon:"}) {
            ResourceLocation id = new ResourceLocation(ns + name);
            if (registry.getKeys().contains(id)) {
                return id;
            }
        }
        throw new IllegalArgumentException("unknown id " + name);
    }

    private static BlockPos pos(String[] a, int from) {
        return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
    }

    private static Entity entity(String n) {
        int id = Integer.parseInt(n.replace("#", ""));
        for (Map.Entry<Entity, Integer> e : ids.entrySet()) {
            if (e.getValue() == id && world.getEntities().contains(e.getKey())) {
                return e.getKey();
            }
        }
        throw new IllegalArgumentException("no entity #" + id);
    }

    private static void showBlock(BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        TileEntity te = world.func_175625_s(pos);
        String at = pos.func_177958_n() + " " + pos.func_177956_o() + " " + pos.func_177952_p();
        String extra = te instanceof IInventory ? " holding:" + slots((IInventory) te) : te != null ? " " + te.func_189515_b(new CompoundNBT()) : "";
        System.out.println("[block] " + at + " " + state + extra);
    }

    private static String stack(ItemStack s) {
        return s.func_190926_b() ? "empty" : s.func_190916_E() + " " + s.func_77973_b().getRegistryName();
    }

    private static String slots(IInventory inv) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            if (!inv.func_70301_a(i).func_190926_b()) {
                sb.append(' ').append(i).append('=').append(stack(inv.func_70301_a(i)));
            }
        }
        return sb.length() == 0 ? " nothing" : sb.toString();
    }

    private static String describe(Entity e) {
        StringBuilder sb = new StringBuilder(String.valueOf(e.func_200600_R().getRegistryName()));
        sb.append(String.format(" at %.1f %.1f %.1f", e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_()));
        if (e instanceof LivingEntity) {
            sb.append(" health ").append(((LivingEntity) e).func_110143_aJ()).append('/').append(((LivingEntity) e).func_110138_aP());
        }
        if (e instanceof ItemEntity) {
            sb.append(" item ").append(stack(((ItemEntity) e).func_92059_d()));
        }
        if (e instanceof PixelmonEntity) {
            sb.append(" pokemon ").append(((PixelmonEntity) e).getPokemon()).append(" canDespawn ").append(((PixelmonEntity) e).canDespawn);
        }
        for (Class<?> c = e.getClass(); c != null && c.getName().startsWith("brasarel."); c = c.getSuperclass()) {
            try {
                for (Method m : c.getDeclaredMethods()) {
                    if (m.getName().equals("getSize") && m.getParameterCount() == 0) {
                        m.setAccessible(true);
                        sb.append(" size ").append(m.invoke(e)).append(String.format(" speed %.1f attack %.1f",
                                ((LivingEntity) e).func_233637_b_(Attributes.field_233821_d_), ((LivingEntity) e).func_233637_b_(Attributes.field_233823_f_)));
                    }
                }
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())) {
                        continue;
                    }
                    f.setAccessible(true);
                    Object v = f.get(e);
                    if (f.getName().equals("squish")) {
                        sb.append(" squish ").append(v);
                    }
                    if (v instanceof Object[]) {
                        v = Arrays.asList((Object[]) v);
                    }
                    if (v instanceof List) {
                        sb.append(' ').append(f.getName()).append(" [");
                        List<?> list = (List<?>) v;
                        for (int i = 0; i < list.size(); i++) {
                            Object o = list.get(i);
                            if (o != null && !(o instanceof ItemStack && ((ItemStack) o).func_190926_b())) {
                                sb.append(' ').append(i).append('=').append(o instanceof ItemStack ? stack((ItemStack) o) : o);
                            }
                        }
                        sb.append(" ]");
                    }
                }
            } catch (ReflectiveOperationException ex) {
                sb.append(" (").append(ex).append(')');
            }
        }
        return sb.toString();
    }
}
