// Stand-in for Minecraft: one level, and tasks run at once.
package net.minecraft.server;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public record MinecraftServer(ServerLevel level) {
    public ServerLevel getLevel(ResourceKey<Level> dimension) {
        return level.dimension().equals(dimension) ? level : null;
    }

    public void execute(Runnable task) {
        task.run();
    }
}
