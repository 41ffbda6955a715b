// Stand-in for the JourneyMap API.
package journeymap.api.v2.common.waypoint;

import java.util.UUID;

import lombok.Data;
import lombok.ToString;
import net.minecraft.core.BlockPos;

@Data
@ToString(exclude = "guid")
public class Waypoint {
    private final String guid = UUID.randomUUID().toString();
    private final String modId;
    private String name;
    private int color;
    private final BlockPos blockPos;
    private final String primaryDimension;
    private String description;
    private boolean showBeacon, showInWorld, showOnMap, showLabel;
}
