// Stand-in for Minecraft: prints as its text, or its key and arguments.
package net.minecraft.network.chat;

import java.util.Arrays;

public record Component(String text) {
    public static Component literal(String text) {
        return new Component(text);
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key + " " + Arrays.toString(args));
    }

    @Override
    public String toString() {
        return text;
    }
}
