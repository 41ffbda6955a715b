/*
 * Mod entry point that, on construction, subscribes the JourneyMap integration's command
 * registration and block right-click handlers to the global NeoForge event bus.
 */
package com.minovia.loottrail;

import com.minovia.loottrail.integration.LootTrailJourneyMapPlugin;

import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

@Mod(LootTrail.MOD_ID)
public final class LootTrail {
    public static final String MOD_ID = "loottrail";

    public LootTrail() {
        NeoForge.EVENT_BUS.addListener(LootTrailJourneyMapPlugin::registerCommands);
        NeoForge.EVENT_BUS.addListener(LootTrailJourneyMapPlugin::onRightClickBlock);
    }
}
