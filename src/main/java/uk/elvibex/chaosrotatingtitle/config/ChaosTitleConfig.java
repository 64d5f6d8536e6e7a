/*
 * Defines the client config holding the rotation interval and title list, and exposes both to the
 * tick handler. Titles read from the config are trimmed and stripped of empty entries, falling
 * back to a built-in list when nothing usable remains.
 */
package uk.elvibex.chaosrotatingtitle.config;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public final class ChaosTitleConfig {
    private static final String DEFAULT_TITLE = "ENTER THE CHAOS // SYSTEM ONLINE";
    private static final List<String> DEFAULT_TITLES = List.of(
        DEFAULT_TITLE,
        "ENTER THE CHAOS // INITIALIZING...",
        "ENTER THE CHAOS // MAINFRAME ACTIVE",
        "ENTER THE CHAOS // 1.21.1",
        "ENTER THE CHAOS // SURVIVAL INSTANCE",
        "ENTER THE CHAOS // CONNECTED TO CHAOS",
        "ENTER THE CHAOS // LOADING PROTOCOLS"
    );

    public static final Client CLIENT;
    public static final ModConfigSpec SPEC;

    static {
        Pair<Client, ModConfigSpec> specPair = new ModConfigSpec.Builder().configure(Client::new);
        CLIENT = specPair.getLeft();
        SPEC = specPair.getRight();
    }

    private ChaosTitleConfig() {
    }

    public static int getRotationIntervalTicks() {
        return CLIENT.rotationIntervalTicks.get();
    }

    public static List<String> getTitles() {
        // Example: entries ["  A ", "   "] become ["A"]; valueOf turns any element into text
        // before trimming.
        List<String> configuredTitles = CLIENT.titles.get().stream()
            .map(String::valueOf)
            .map(String::trim)
            .filter(title -> !title.isEmpty())
            .toList();

        // The fallback keeps the returned list non-empty, which the tick handler relies on for its
        // modulo.
        return configuredTitles.isEmpty() ? DEFAULT_TITLES : configuredTitles;
    }

    /**
     * Validator for list elements that accepts only non-blank strings.
     */
    private static boolean isValidTitle(Object value) {
        return value instanceof String title && !title.isBlank();
    }

    public static final class Client {
        final ModConfigSpec.IntValue rotationIntervalTicks;
        final ModConfigSpec.ConfigValue<List<? extends String>> titles;

        Client(ModConfigSpec.Builder builder) {
            builder.comment("Client-side settings for the rotating Minecraft window title.").push("windowTitle");

            // Defaults to 80 ticks between changes; the lower bound of 1 keeps the interval
            // positive.
            rotationIntervalTicks = builder
                .comment("How many client ticks to wait before switching to the next title.")
                .defineInRange("rotationIntervalTicks", 80, 1, 72000);

            // An empty list passes validation, new entries default to DEFAULT_TITLE, and each
            // element must satisfy isValidTitle.
            titles = builder
                .comment("The titles that will rotate in order. Blank entries are not allowed.")
                .defineListAllowEmpty("titles", DEFAULT_TITLES, () -> DEFAULT_TITLE, ChaosTitleConfig::isValidTitle);

            builder.pop();
        }
    }
}
