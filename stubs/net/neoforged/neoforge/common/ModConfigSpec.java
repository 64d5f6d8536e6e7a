// Stand-in for NeoForge's ModConfigSpec: a night-config spec over a TOML file that reloads when it changes.
package net.neoforged.neoforge.common;

import java.nio.file.Path;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.FileConfig;

import org.apache.commons.lang3.tuple.Pair;

public class ModConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    private FileConfig file;

    public void load(Path path) {
        file = FileConfig.builder(path).sync().autoreload().onAutoReload(this::correct).build();
        file.load();
        correct();
    }

    private void correct() {
        if (spec.correct(file) > 0) {
            file.save();
        }
    }

    public interface ConfigValue<T> extends Supplier<T> {
    }

    public interface IntValue extends ConfigValue<Integer> {
    }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private String prefix = "";

        /**
         * Drops the comment, while NeoForge attaches it to the next value.
         */
        public Builder comment(String comment) {
            return this;
        }

        public Builder push(String name) {
            prefix += name + ".";
            return this;
        }

        public Builder pop() {
            prefix = prefix.replaceAll("[^.]*\\.$", "");
            return this;
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            String path = prefix + name;
            spec.spec.defineInRange(path, defaultValue, min, max);
            return () -> spec.file.get(path);
        }

        /**
         * The newElement supplier goes unused in this stub.
         */
        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String name, List<? extends T> defaultValue,
                Supplier<T> newElement, Predicate<Object> elementValidator) {
            String path = prefix + name;
            spec.spec.defineList(path, defaultValue, elementValidator);
            return () -> spec.file.get(path);
        }

        public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> consumer) {
            return Pair.of(consumer.apply(this), spec);
        }
    }
}
