// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;

public class PlayerInteractEvent {
    /**
     * Unlike NeoForge's, not cancellable nor a PlayerInteractEvent.
     */
    @Getter
    @RequiredArgsConstructor
    public static class RightClickBlock extends Event {
        private final Player entity;
        private final Level level;
        private final BlockPos pos;
    }
}
