// Stand-in for Minecraft.
package net.minecraft.resources;

public record ResourceLocation(String location) {
    public static ResourceLocation parse(String location) {
        // Skips Minecraft's character validation.
        return new ResourceLocation(location.contains(":") ? location : "minecraft:" + location);
    }

    @Override
    public String toString() {
        return location;
    }
}
