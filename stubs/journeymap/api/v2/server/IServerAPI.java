// Stand-in for the JourneyMap API: keeps each player's waypoints in memory.
package journeymap.api.v2.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import journeymap.api.v2.common.waypoint.Waypoint;
import net.minecraft.server.level.ServerPlayer;

/**
 * JourneyMap's IServerAPI is an interface; here it is a class built with new.
 */
public class IServerAPI {
    private final Map<UUID, Map<String, Waypoint>> waypoints = new LinkedHashMap<>();

    public void addPlayerWaypoint(UUID player, Waypoint waypoint) {
        of(player).put(waypoint.getGuid(), waypoint);
    }

    public void deletePlayerWaypoint(UUID player, String guid) {
        of(player).remove(guid);
    }

    public List<Waypoint> getWaypoints(ServerPlayer player) {
        return List.copyOf(of(player.getUUID()).values());
    }

    private Map<String, Waypoint> of(UUID player) {
        return waypoints.computeIfAbsent(player, key -> new LinkedHashMap<>());
    }
}
