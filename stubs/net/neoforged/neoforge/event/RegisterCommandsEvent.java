// Stand-in for NeoForge.
package net.neoforged.neoforge.event;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import net.minecraft.commands.CommandSourceStack;
import net.neoforged.bus.api.Event;

@Getter
@RequiredArgsConstructor
public class RegisterCommandsEvent extends Event {
    /**
     * Lacks NeoForge's selection and build context.
     */
    private final LiteralArgumentBuilder<CommandSourceStack> dispatcher;
}
