// Stand-in for the Minecraft client: a window that prints its title, and the start that loads mods and ticks.
package net.minecraft.client;

import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final Window window = new Window();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public Window getWindow() {
        return window;
    }

    public static class Window {
        /**
         * Prints instead of setting the real window title as Minecraft does.
         */
        public void setTitle(String title) {
            System.out.println("Window title: " + title);
        }
    }

    public static IEventBus start(Path classes) throws Exception {
        Files.createDirectories(Path.of("config"));
        IEventBus bus = BusBuilder.builder().build();
        try (var walk = Files.walk(classes)) {
            for (Path file : (Iterable<Path>) walk.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = classes.relativize(file).toString().replace(".class", "").replace('/', '.');
                Class<?> type = Class.forName(name);
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null) {
                    type.getConstructor(ModContainer.class).newInstance(new ModContainer(mod.value()));
                }
                if (type.isAnnotationPresent(EventBusSubscriber.class)) {
                    bus.register(type);
                }
            }
        }
        return bus;
    }

    public static void main(String[] args) throws Exception {
        IEventBus bus = start(Path.of("target/classes"));
        while (true) {
            bus.post(new ClientTickEvent.Post());
            Thread.sleep(50);
        }
    }
}
