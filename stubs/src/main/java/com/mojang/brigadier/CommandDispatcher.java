// Stand-in for the command library (brigadier): keeps the command tree and runs typed lines.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
    private static final String UNKNOWN = "Unknown or incomplete command, see below for error";
    private final CommandNode<S> root = new CommandNode<>("", null, null);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public CommandNode<S> getRoot() {
        return root;
    }

    /** Follows the line's words down the literals the source may use, then runs the last one's command. */
    public int execute(String input, S source) throws CommandSyntaxException {
        String line = input.startsWith("/") ? input.substring(1) : input;
        CommandNode<S> node = root;
        for (String word : line.trim().split("\\s+")) {
            CommandNode<S> next = node.getChild(word);
            if (next == null || !next.canUse(source)) {
                throw new CommandSyntaxException(node == root ? UNKNOWN : "Incorrect argument for command: " + word);
            }
            node = next;
        }
        if (node.getCommand() == null) {
            throw new CommandSyntaxException(UNKNOWN);
        }
        return node.getCommand().run(new CommandContext<>(source));
    }
}
