// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.UUID;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

@RequiredArgsConstructor
public class ServerPlayer extends Player {
    @Getter
    private final MinecraftServer server;
    /**
     * Random here; Minecraft takes it from the game profile.
     */
    private final UUID uuid = UUID.randomUUID();

    public UUID getUUID() {
        return uuid;
    }
}
