// Stand-in for Minecraft: the overworld, whose chunks within 10 of the origin are loaded.
package net.minecraft.server.level;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public record ServerLevel(Map<BlockPos, Object> blockEntities) implements Level {
    public ResourceKey<Level> dimension() {
        return new ResourceKey<>(ResourceLocation.parse("overworld"));
    }

    public boolean isLoaded(BlockPos pos) {
        return Math.abs(pos.x() >> 4) <= 10 && Math.abs(pos.z() >> 4) <= 10;
    }
}
