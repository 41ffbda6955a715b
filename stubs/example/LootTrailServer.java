// Stand-in for the host: starts LootTrail, then reads these actions from standard input: journeymap,
// chest|open|break|click X Y Z, waypoints, player|console COMMAND...
package example;

import com.minovia.loottrail.LootTrail;
import com.minovia.loottrail.integration.LootTrailJourneyMapPlugin;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Scanner;

import journeymap.api.v2.server.IServerAPI;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import noobanidus.mods.lootr.common.api.data.ILootrInfoProvider;

public class LootTrailServer {
    public static void main(String[] args) {
        ServerLevel level = new ServerLevel(new HashMap<>());
        ServerPlayer player = new ServerPlayer(new MinecraftServer(level));
        IServerAPI journeyMap = new IServerAPI();
        new LootTrail();
        var dispatcher = NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(new LiteralArgumentBuilder<>(""))).getDispatcher();

        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            String action = in.next();
            switch (action) {
                case "journeymap" -> new LootTrailJourneyMapPlugin().initialize(journeyMap);
                // A container answers the same for every player, opened or not, where Lootr tracks
                // opening per player.
                case "chest", "open" -> level.blockEntities().put(pos(in), (ILootrInfoProvider) someone -> action.equals("open"));
                case "break" -> level.blockEntities().remove(pos(in));
                // The click goes straight to the bus, with no hand, hit check or reach limit.
                case "click" -> NeoForge.EVENT_BUS.post(new RightClickBlock(player, level, pos(in)));
                case "waypoints" -> journeyMap.getWaypoints(player).forEach(System.out::println);
                case "player", "console" -> {
                    try {
                        dispatcher.execute(in.nextLine().trim(), new CommandSourceStack(action.equals("player") ? player : null));
                    } catch (CommandSyntaxException e) {
                        System.out.println(e.getMessage());
                    }
                }
            }
        }
    }

    private static BlockPos pos(Scanner in) {
        return new BlockPos(in.nextInt(), in.nextInt(), in.nextInt());
    }
}
