// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class Registries {
    /**
     * Real Minecraft types this ResourceKey<Registry<Level>>.
     */
    public static final ResourceKey<Level> DIMENSION = new ResourceKey<>(ResourceLocation.parse("dimension"));
}
