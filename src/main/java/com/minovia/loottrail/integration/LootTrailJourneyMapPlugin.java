/*
 * Keeps per-player JourneyMap map markers for Lootr containers that a player right-clicks, named
 * and colored by whether that player has opened them. JourneyMap hands its server API to
 * initialize, which stores it and publishes the instance in a static field; until then the static
 * event handler does nothing and the commands report failure. A right-click on a Lootr block
 * queues updateMarker, which reuses this mod's waypoint at that dimension and position or creates
 * one, then rewrites its fields and adds it for the player. The refresh and clear commands walk
 * the player's waypoints owned by this mod ID to re-sync or delete them.
 */
package com.minovia.loottrail.integration;

import com.minovia.loottrail.LootTrail;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

import journeymap.api.v2.common.JourneyMapPlugin;
import journeymap.api.v2.common.waypoint.Waypoint;
import journeymap.api.v2.common.waypoint.WaypointFactory;
import journeymap.api.v2.server.IServerAPI;
import journeymap.api.v2.server.IServerPlugin;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.RightClickBlock;

import noobanidus.mods.lootr.common.api.data.ILootrInfoProvider;

@JourneyMapPlugin(apiVersion = "2.0.0")
public final class LootTrailJourneyMapPlugin implements IServerPlugin {
    /**
     * Written by initialize and read by the event and command handlers, which copy it into a local
     * once so that their null check and later use see the same object.
     */
    private static volatile LootTrailJourneyMapPlugin instance;
    private IServerAPI api;

    @Override
    public void initialize(IServerAPI jmServerApi) {
        this.api = jmServerApi;
        instance = this;
    }

    @Override
    public String getModId() {
        return LootTrail.MOD_ID;
    }

    public static void onRightClickBlock(final RightClickBlock event) {
        final LootTrailJourneyMapPlugin plugin = instance;
        if (plugin == null || plugin.api == null) {
            return;
        }

        if (!(event.getEntity() instanceof ServerPlayer player) || !(event.getLevel() instanceof ServerLevel level)) {
            return;
        }

        // Copied to an immutable position because the deferred task below captures it.
        final BlockPos pos = event.getPos().immutable();
        if (ILootrInfoProvider.of(pos, level) == null) {
            return;
        }

        // Runs later through the server's execute queue instead of inside the event, which is why
        // updateMarker looks the provider up again.
        player.getServer().execute(() -> plugin.updateMarker(player, level, pos));
    }

    public static void registerCommands(final RegisterCommandsEvent event) {
        event.getDispatcher().register(
                Commands.literal(LootTrail.MOD_ID)
                        .then(Commands.literal("refresh").executes(context -> refreshRegistered(context.getSource())))
                        .then(Commands.literal("clear").executes(context -> clearRegistered(context.getSource()))));
    }

    private static int refreshRegistered(final CommandSourceStack source) throws CommandSyntaxException {
        final LootTrailJourneyMapPlugin plugin = instance;
        if (plugin == null || plugin.api == null) {
            source.sendFailure(Component.literal("LootTrail is still waiting for JourneyMap."));
            return 0;
        }
        return plugin.refresh(source);
    }

    private static int clearRegistered(final CommandSourceStack source) throws CommandSyntaxException {
        final LootTrailJourneyMapPlugin plugin = instance;
        if (plugin == null || plugin.api == null) {
            source.sendFailure(Component.literal("LootTrail is still waiting for JourneyMap."));
            return 0;
        }
        return plugin.clear(source);
    }

    private void updateMarker(ServerPlayer player, ServerLevel level, BlockPos pos) {
        final ILootrInfoProvider lootr = ILootrInfoProvider.of(pos, level);
        // The block may have changed between the click and the queued task, so a missing provider
        // ends the update without touching any marker.
        if (lootr == null) {
            return;
        }

        boolean opened = lootr.hasServerOpened(player);
        // Reusing an existing waypoint keeps repeated clicks on one container to a single marker;
        // found and new waypoints get the same properties and are both re-added below.
        Waypoint waypoint = findWaypoint(player, level, pos);
        if (waypoint == null) {
            waypoint = WaypointFactory.createWaypoint(LootTrail.MOD_ID, pos, markerName(opened), level.dimension(), true);
        }

        waypoint.setName(markerName(opened));
        waypoint.setDescription(opened
                ? "This Lootr container has been opened by you."
                : "Discovered Lootr container that you have not opened yet.");
        waypoint.setColor(opened ? 0x7C8794 : 0x39D6B4);
        waypoint.setShowBeacon(false);
        waypoint.setShowInWorld(false);
        waypoint.setShowOnMap(true);
        waypoint.setShowLabel(true);
        api.addPlayerWaypoint(player.getUUID(), waypoint);
    }

    /**
     * Returns the first of the player's waypoints whose mod ID is this mod's, whose primary
     * dimension string equals the level key's location text, and whose block position equals pos,
     * or null when none match.
     */
    private Waypoint findWaypoint(ServerPlayer player, ServerLevel level, BlockPos pos) {
        final String dimension = level.dimension().location().toString();
        for (Waypoint waypoint : api.getWaypoints(player)) {
            if (LootTrail.MOD_ID.equals(waypoint.getModId())
                    && dimension.equals(waypoint.getPrimaryDimension())
                    && pos.equals(waypoint.getBlockPos())) {
                return waypoint;
            }
        }
        return null;
    }

    private int refresh(final CommandSourceStack source) throws CommandSyntaxException {
        final ServerPlayer player = source.getPlayerOrException();
        int count = 0;
        // Iterates over a copy because updateMarker adds waypoints for this player inside the
        // loop.
        for (Waypoint waypoint : List.copyOf(api.getWaypoints(player))) {
            if (!LootTrail.MOD_ID.equals(waypoint.getModId())) {
                continue;
            }
            final ServerLevel level = player.getServer().getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(waypoint.getPrimaryDimension())));
            // Waypoints whose dimension is unknown, whose chunk is not loaded or whose block no
            // longer has a Lootr provider are skipped, kept and not counted.
            if (level != null && level.isLoaded(waypoint.getBlockPos()) && ILootrInfoProvider.of(waypoint.getBlockPos(), level) != null) {
                updateMarker(player, level, waypoint.getBlockPos());
                count++;
            }
        }
        final int refreshed = count;
        source.sendSuccess(() -> Component.translatable("command.loottrail.refreshed", refreshed), false);
        // Success returns 1 even when no marker was refreshed; the count only goes into the
        // message.
        return 1;
    }

    private int clear(final CommandSourceStack source) throws CommandSyntaxException {
        final ServerPlayer player = source.getPlayerOrException();
        // GUIDs are gathered first and deleted afterwards, so no deletion runs while the waypoint
        // collection is being iterated.
        final List<String> ids = new ArrayList<>();
        for (Waypoint waypoint : api.getWaypoints(player)) {
            if (LootTrail.MOD_ID.equals(waypoint.getModId())) {
                ids.add(waypoint.getGuid());
            }
        }
        ids.forEach(id -> api.deletePlayerWaypoint(player.getUUID(), id));
        source.sendSuccess(() -> Component.translatable("command.loottrail.cleared", ids.size()), false);
        return 1;
    }

    private static String markerName(boolean opened) {
        return opened ? "Lootr \u2014 opened" : "Lootr \u2014 unopened";
    }
}
