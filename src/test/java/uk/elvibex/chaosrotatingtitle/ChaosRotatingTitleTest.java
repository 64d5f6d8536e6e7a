/*
 * Runs the mod through the stubbed host: writes a client config, starts the host on the compiled
 * classes, posts tick events and checks the window titles printed to standard output. The buffer
 * is swapped in after start, so only tick output is captured. Each stage rewrites and reloads the
 * file.
 */
package uk.elvibex.chaosrotatingtitle;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientTickEvent;

import org.junit.Test;

import uk.elvibex.chaosrotatingtitle.config.ChaosTitleConfig;

public class ChaosRotatingTitleTest {
    /**
     * Relative to the working directory; ModContainer reads config/<modid>-client.toml, so this is
     * the file the mod's client spec loads.
     */
    private static final Path FILE = Path.of("config/chaosrotatingtitle-client.toml");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private static void write(String titles) throws Exception {
        Files.writeString(FILE, "[windowTitle]\nrotationIntervalTicks = 2\ntitles = [" + titles + "]\n");
    }

    private String tick(IEventBus bus, int count) {
        // Cleared first so each call returns only the titles printed by its own ticks.
        out.reset();
        for (int i = 0; i < count; i++) {
            bus.post(new ClientTickEvent.Post());
        }
        return out.toString();
    }

    @Test
    public void rotatesTitlesFromTheConfigFile() throws Exception {
        Files.createDirectories(FILE.getParent());
        // The padded entry is asserted below as plain "two".
        write("\"one\", \"  two \", \"three\"");
        IEventBus bus = Minecraft.start(Path.of("target/classes"));
        System.setOut(new PrintStream(out, true));
        assertEquals("Window title: one\nWindow title: two\nWindow title: three\nWindow title: one\n", tick(bus, 6));

        write("\"solo\"");
        // Loaded directly so the new titles count before the next ticks.
        ChaosTitleConfig.SPEC.load(FILE);
        assertEquals("Window title: solo\n", tick(bus, 2));

        // An empty list still loads; the asserts expect seven titles, headed by the one shown.
        write("");
        ChaosTitleConfig.SPEC.load(FILE);
        assertEquals(7, ChaosTitleConfig.getTitles().size());
        assertEquals("ENTER THE CHAOS // SYSTEM ONLINE", ChaosTitleConfig.getTitles().get(0));
    }
}
