// Stand-in for Brigadier; the root, with an empty word, is the dispatcher.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class LiteralArgumentBuilder<S> {
    private final String word;
    private final Map<String, LiteralArgumentBuilder<S>> children = new HashMap<>();
    private Command<S> command;

    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
        children.put(child.word, child);
        return this;
    }

    public LiteralArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    public void register(LiteralArgumentBuilder<S> command) {
        then(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        LiteralArgumentBuilder<S> node = this;
        // Only literal words are matched here, split on single spaces; Brigadier also parses
        // argument nodes.
        for (String word : input.split(" ")) {
            node = node.children.getOrDefault(word, new LiteralArgumentBuilder<>(input));
        }
        if (node.command == null) {
            throw new CommandSyntaxException("Unknown command: " + input);
        }
        return node.command.run(() -> source);
    }

    public interface Command<S> {
        int run(CommandContext<S> context) throws CommandSyntaxException;
    }

    public interface CommandContext<S> {
        S getSource();
    }
}
