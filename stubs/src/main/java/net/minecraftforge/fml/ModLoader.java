// Stand-in for Forge: loads the mod as FML does and reports what it registered.
package net.minecraftforge.fml;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.pixelmonmod.pixelmon.Pixelmon;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike FML, where ModLoader is an instance reached through get(), this is a static helper that
 * runs every loading step itself in one call.
 */
public class ModLoader {
    private static final String[] MARKERS = {"net/minecraftforge/fml/common/Mod", "net/minecraftforge/common/capabilities/CapabilityInject"};
    private static final List<Class<?>> SCANNED = new ArrayList<>();
    private static String namespace = "minecraft";
    private static String modId;
    private static boolean loaded;

    /** Namespace for registry names given without one: the loading mod's id, else "minecraft". */
    public static String activeNamespace() {
        return namespace;
    }

    /** The mod's classes that carry @Mod, @Mod.EventBusSubscriber or @CapabilityInject (not initialised). */
    public static List<Class<?>> scannedClasses() {
        return SCANNED;
    }

    /**
     * Reads META-INF/mods.toml, builds the @Mod class, registers the @Mod.EventBusSubscriber classes,
     * fires the registry events, attribute creation, common setup and client setup, then builds the
     * entity renderers. Runs once per JVM.
     */
    public static synchronized void loadMods() {
        if (loaded) {
            return;
        }
        loaded = true;
        ClassLoader cl = ModLoader.class.getClassLoader();
        URL toml = cl.getResource("META-INF/mods.toml");
        if (toml == null) {
            throw new IllegalStateException("META-INF/mods.toml not found on the classpath");
        }
        // Only the first [[mods]] entry counts, so a mods.toml listing several mods yields just
        // one here.
        modId = readModId(toml);
        Set<File> roots = new LinkedHashSet<>();
        roots.add(root(toml, "META-INF/mods.toml"));
        URL pkg = cl.getResource(modId + "/");
        if (pkg != null) {
            roots.add(root(pkg, modId + "/"));
        }
        Class<?> modClass = null;
        for (File r : roots) {
            for (String name : scan(r)) {
                try {
                    Class<?> c = Class.forName(name, false, cl);
                    if (!SCANNED.contains(c)) {
                        SCANNED.add(c);
                    }
                    Mod m = c.getAnnotation(Mod.class);
                    if (m != null && m.value().equals(modId)) {
                        modClass = c;
                    }
                } catch (ClassNotFoundException | LinkageError e) {
                    // not loadable here: not part of the mod
                }
            }
        }
        if (modClass == null) {
            throw new IllegalStateException("No @Mod(\"" + modId + "\") class found in " + roots);
        }
        Pixelmon.register();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        namespace = modId;
        try {
            Constructor<?> ctor = modClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            ctor.newInstance();
            for (Class<?> c : SCANNED) {
                Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
                // With no Dist list on the annotation, subscribers register on both sides, whereas
                // Forge skips those not marked for the running side.
                if (s != null && (s.modid().isEmpty() || s.modid().equals(modId))) {
                    (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                }
            }
            // Only these five registries get a Register event; FML fires one for every registry.
            modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
            modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
            modBus.post(new RegistryEvent.Register<>(ForgeRegistries.TILE_ENTITIES));
            modBus.post(new RegistryEvent.Register<>(ForgeRegistries.CONTAINERS));
            modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
            Map<EntityType<? extends LivingEntity>, AttributeModifierMap> attributes = new LinkedHashMap<>();
            modBus.post(new EntityAttributeCreationEvent(attributes));
            for (Map.Entry<EntityType<? extends LivingEntity>, AttributeModifierMap> e : attributes.entrySet()) {
                GlobalEntityTypeAttributes.put(e.getKey(), e.getValue());
            }
            modBus.post(new FMLCommonSetupEvent());
            // Client setup always fires here; FML fires it only on the physical client, and also
            // fires the inter-mod and load complete events, which are never posted here.
            modBus.post(new FMLClientSetupEvent());
            Minecraft mc = Minecraft.func_71410_x();
            if (mc != null) {
                RenderingRegistry.buildAll(mc.func_175598_ae());
            }
        } catch (ReflectiveOperationException e) {
            // FML collects mod failures into a LoadingFailedException; here the first reflective
            // failure escapes at once.
            throw new IllegalStateException("Cannot build " + modClass, e);
        } finally {
            namespace = "minecraft";
        }
    }

    /** Prints the network messages, capabilities and client renderers (the launcher prints registry ids and commands). */
    public static void describe() {
        for (SimpleChannel c : NetworkRegistry.getChannels()) {
            System.out.println("[network] " + c.getName() + " messages (" + c.getMessageCount() + "): " + String.join(", ", c.getMessageNames()));
        }
        System.out.println("[capabilities] " + String.join(", ", CapabilityManager.INSTANCE.names()));
        List<String> r = new ArrayList<>();
        for (Map.Entry<EntityType<?>, ?> e : RenderingRegistry.renderers().entrySet()) {
            r.add(e.getKey().getRegistryName() + " -> " + e.getValue().getClass().getSimpleName());
        }
        System.out.println("[client] entity renderers (" + r.size() + "): " + String.join(", ", r));
        List<String> t = new ArrayList<>();
        for (TileEntityType<?> type : ClientRegistry.boundTypes()) {
            t.add(String.valueOf(type.getRegistryName()));
        }
        System.out.println("[client] tile entity renderers (" + t.size() + "): " + String.join(", ", t));
        List<String> f = new ArrayList<>();
        for (ContainerType<?> type : ScreenManager.types()) {
            f.add(String.valueOf(type.getRegistryName()));
        }
        System.out.println("[client] screen factories (" + f.size() + "): " + String.join(", ", f));
    }

    /** modId of the first [[mods]] entry. */
    private static String readModId(URL toml) {
        try (InputStream in = toml.openStream()) {
            BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            boolean inMods = false;
            for (String line = r.readLine(); line != null; line = r.readLine()) {
                line = line.trim();
                if (line.startsWith("[")) {
                    inMods = line.equals("[[mods]]");
                } else if (inMods && line.startsWith("modId")) {
                    String v = line.substring(line.indexOf('=') + 1).trim();
                    return v.replace("\"", "").trim();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + toml, e);
        }
        throw new IllegalStateException("No modId in " + toml);
    }

    /** The directory or jar a resource was found in. */
    private static File root(URL url, String resource) {
        try {
            if (url.getProtocol().equals("jar")) {
                String p = url.getPath();
                return new File(new URI(p.substring(0, p.indexOf("!/"))));
            }
            File f = new File(url.toURI());
            for (int i = resource.split("/").length; i > 0; i--) {
                f = f.getParentFile();
            }
            return f;
        } catch (URISyntaxException e) {
            throw new IllegalStateException("Cannot locate " + url, e);
        }
    }

    /** Names of the classes under root whose bytes mention one of the loader's annotations. */
    private static List<String> scan(File root) {
        List<String> out = new ArrayList<>();
        try {
            if (root.isDirectory()) {
                Path base = root.toPath();
                try (Stream<Path> files = Files.walk(base)) {
                    for (Object o : files.toArray()) {
                        Path p = (Path) o;
                        String rel = base.relativize(p).toString().replace(File.separatorChar, '/');
                        if (rel.endsWith(".class") && marked(Files.readAllBytes(p))) {
                            out.add(className(rel));
                        }
                    }
                }
            } else if (root.isFile()) {
                try (JarFile jar = new JarFile(root)) {
                    for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements(); ) {
                        JarEntry e = en.nextElement();
                        if (e.getName().endsWith(".class")) {
                            try (InputStream in = jar.getInputStream(e)) {
                                if (marked(readAll(in))) {
                                    out.add(className(e.getName()));
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot scan " + root, e);
        }
        return out;
    }

    /**
     * Picks classes by a plain byte search for the annotation type names, so a class that only
     * references those types is taken too; FML reads annotations from its scan data instead.
     */
    private static boolean marked(byte[] bytes) {
        String s = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String m : MARKERS) {
            if (s.contains(m)) {
                return true;
            }
        }
        return false;
    }

    private static String className(String path) {
        return path.substring(0, path.length() - ".class".length()).replace('/', '.');
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n = in.read(buf); n > 0; n = in.read(buf)) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
