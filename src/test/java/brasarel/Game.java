package brasarel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/** The launcher's game for tests: the mod loaded once, a new world per test, actions typed as a player does. */
class Game {
    static void start() {
        Main.boot();
        Main.start(null);
    }

    static void restart() {
        Main.start(Main.server.save());
    }

    /** Each line is one launcher action. */
    static void act(String... lines) {
        for (String line : lines) {
            Main.step(line);
        }
    }

    /** Runs the actions and returns what the launcher printed (chat, packets, sounds). */
    static String seen(String... lines) {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            act(lines);
        } finally {
            System.setOut(old);
        }
        return buf.toString();
    }

    static ServerWorld world() {
        return Main.world;
    }

    static ServerPlayerEntity player() {
        return Main.player;
    }

    static Screen screen() {
        return Minecraft.func_71410_x().field_71462_r;
    }

    static <T extends Entity> List<T> entities(Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Entity e : Main.world.getEntities()) {
            if (type.isInstance(e)) {
                out.add(type.cast(e));
            }
        }
        return out;
    }
}
