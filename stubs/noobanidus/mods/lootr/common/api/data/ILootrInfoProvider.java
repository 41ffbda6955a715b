// Stand-in for the Lootr API.
package noobanidus.mods.lootr.common.api.data;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

public interface ILootrInfoProvider {
    boolean hasServerOpened(Player player);

    static ILootrInfoProvider of(BlockPos pos, ServerLevel level) {
        return level.blockEntities().get(pos) instanceof ILootrInfoProvider provider ? provider : null;
    }
}
