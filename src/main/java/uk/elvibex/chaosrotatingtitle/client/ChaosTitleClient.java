/*
 * Rotates the game window title: once the window exists it sets the current title, then each time
 * the tick count reaches the configured interval it advances to the next title, wrapping at the
 * end of the list.
 */
package uk.elvibex.chaosrotatingtitle.client;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

import uk.elvibex.chaosrotatingtitle.ChaosRotatingTitle;
import uk.elvibex.chaosrotatingtitle.config.ChaosTitleConfig;

@EventBusSubscriber(modid = ChaosRotatingTitle.MOD_ID, value = Dist.CLIENT)
public class ChaosTitleClient {
    private static int ticks = 0;
    private static int index = 0;
    private static boolean initialized = false;

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.getWindow() == null) {
            return;
        }

        List<String> titles = ChaosTitleConfig.getTitles();
        // Re-clamps the index because the title list can shrink when the config changes; getTitles
        // never returns an empty list, so this modulo cannot divide by zero.
        index %= titles.size();

        if (!initialized) {
            initialized = true;
            mc.getWindow().setTitle(titles.get(index));
        }

        ticks++;

        if (ticks >= ChaosTitleConfig.getRotationIntervalTicks()) {
            ticks = 0;
            index = (index + 1) % titles.size();
            mc.getWindow().setTitle(titles.get(index));
        }
    }
}
