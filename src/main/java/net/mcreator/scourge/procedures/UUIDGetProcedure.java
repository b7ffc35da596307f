/*
 * Runs a command as the given entity and pulls the first bracketed part out of the command's text
 * output.
 */
package net.mcreator.scourge.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class UUIDGetProcedure {
	/**
	 * Returns the output from the first '[' through the first ']' after it, "ERROR" when there is
	 * no such pair, and "" for null input.
	 */
	public static String execute(Entity entity, String command) {
		if (entity == null || command == null)
			return "";
		String result = "";
		result = "ERROR";
		String output = executeCommandGetResult(entity, command);
		// For example, output "X has the following entity data: [I; 1, 2, 3, 4]" gives "[I; 1, 2,
		// 3, 4]", brackets included.
		if (output.contains("[") && output.indexOf("]", output.indexOf("[", 0)) != -1) {
			result = output.substring(output.indexOf("[", 0), output.indexOf("]", output.indexOf("[", 0)) + 1);
		}
		return result;
	}

	private static String executeCommandGetResult(Entity entity, String command) {
		StringBuilder result = new StringBuilder();

		// On the client, or when the entity has no server, no command runs and the returned text
		// is empty.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
			// Every message the command sends is appended to the buffer. The three flag methods
			// answer true, true and false.
			CommandSource dataConsumer = new CommandSource() {
				@Override
				public void m_213846_(Component message) {
					result.append(message.getString());
				}

				@Override
				public boolean m_6999_() {
					return true;
				}

				@Override
				public boolean m_7028_() {
					return true;
				}

				@Override
				public boolean m_6102_() {
					return false;
				}
			};
			// The source runs at permission level 4 and takes its position, rotation, level and
			// name from the entity.
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(dataConsumer, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4, entity.m_7755_().getString(),
					entity.m_5446_(), entity.m_9236_().m_7654_(), entity), command);
		}
		return result.toString();
	}
}
