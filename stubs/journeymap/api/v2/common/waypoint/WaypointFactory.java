// Stand-in for the JourneyMap API.
package journeymap.api.v2.common.waypoint;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class WaypointFactory {
    /**
     * Ignores persistent, which JourneyMap uses for saving.
     */
    public static Waypoint createWaypoint(String modId, BlockPos pos, String name, ResourceKey<Level> dimension, boolean persistent) {
        Waypoint waypoint = new Waypoint(modId, pos, dimension.location().toString());
        waypoint.setName(name);
        return waypoint;
    }
}
