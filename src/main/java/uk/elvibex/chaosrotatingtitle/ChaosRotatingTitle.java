/*
 * Mod entry point whose constructor registers the client-only config spec, so the window-title
 * rotation settings are read from the client config.
 */
package uk.elvibex.chaosrotatingtitle;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import uk.elvibex.chaosrotatingtitle.config.ChaosTitleConfig;

@Mod(ChaosRotatingTitle.MOD_ID)
public class ChaosRotatingTitle {
    public static final String MOD_ID = "chaosrotatingtitle";

    public ChaosRotatingTitle(ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.CLIENT, ChaosTitleConfig.SPEC);
    }
}
