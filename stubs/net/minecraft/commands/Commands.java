// Stand-in for Minecraft's Commands: runs a command line through the stand-in's dispatcher.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import standin.CommandDispatcher;

public class Commands {
	private final CommandDispatcher dispatcher = new CommandDispatcher();

	public CommandDispatcher dispatcher() {
		return dispatcher;
	}

	/** Runs a command (a leading slash is dropped); failures are told to the source, as the game does. */
	public int m_230957_(CommandSourceStack source, String command) {
		if (command.startsWith("/"))
			command = command.substring(1);
		try {
			return dispatcher.execute(source, command);
		} catch (CommandDispatcher.CommandException e) {
			source.sendFailure(Component.m_237113_(e.getMessage()));
			return 0;
		}
	}
}
