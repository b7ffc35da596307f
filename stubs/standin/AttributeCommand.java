// Stand-in for the game's attribute command: get, base set, modifier add|remove|value get, with vanilla's feedback.
package standin;

import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.registries.ForgeRegistries;
import standin.CommandDispatcher.CommandException;

public class AttributeCommand {
	/** attribute <target> <attribute> (get | base set <value> | modifier (add <uuid> <name> <value> <operation> | remove <uuid> | value get <uuid>)) */
	public static int run(CommandSourceStack source, CommandDispatcher.Reader args) {
		Entity target = CommandDispatcher.requireEntities(source, args.next()).get(0);
		Attribute attribute = CommandDispatcher.lookup(ForgeRegistries.ATTRIBUTES, args.next(), "minecraft:attribute");
		String name = Component.m_237115_(attribute.m_22087_()).getString(), who = CommandDispatcher.name(target);
		if (!(target instanceof LivingEntity living))
			throw new CommandException(who + " is not a valid entity for this command");
		AttributeInstance instance = living.m_21051_(attribute);
		if (instance == null)
			throw new CommandException("Entity " + who + " has no attribute " + name);
		String action = args.next();
		if (action.equals("get")) {
			source.sendSuccess(Component.m_237113_("Value of attribute " + name + " for entity " + who + " is " + instance.m_22135_()));
			return (int) instance.m_22135_();
		}
		String sub = args.next();
		if (action.equals("base") && sub.equals("set")) {
			double value = Double.parseDouble(args.next());
			instance.m_22100_(value);
			source.sendSuccess(Component.m_237113_("Base value for attribute " + name + " for entity " + who + " set to " + value));
			return 1;
		}
		if (!action.equals("modifier"))
			throw new CommandException("Unknown or incomplete command, see below for error");
		if (sub.equals("value"))
			args.next();
		UUID id = uuid(args.next());
		AttributeModifier present = instance.m_22122_().stream().filter(m -> m.id().equals(id)).findFirst().orElse(null);
		switch (sub) {
			case "add" -> {
				AttributeModifier modifier = new AttributeModifier(id, args.next(), Double.parseDouble(args.next()), switch (args.next()) {
					case "add" -> AttributeModifier.Operation.ADDITION;
					case "multiply_base" -> AttributeModifier.Operation.MULTIPLY_BASE;
					case "multiply" -> AttributeModifier.Operation.MULTIPLY_TOTAL;
					default -> throw new CommandException("Unknown or incomplete command, see below for error");
				});
				if (present != null)
					throw new CommandException("Modifier " + id + " is already present on attribute " + name + " for entity " + who);
				instance.m_22125_(modifier);
				source.sendSuccess(Component.m_237113_("Added modifier " + id + " to attribute " + name + " for entity " + who));
				return 1;
			}
			case "remove", "value" -> {
				if (present == null)
					throw new CommandException("Attribute " + name + " for entity " + who + " has no modifier " + id);
				if (sub.equals("remove"))
					instance.m_22120_(id);
				source.sendSuccess(Component.m_237113_(sub.equals("remove") ? "Removed modifier " + id + " from attribute " + name + " for entity " + who
						: "Value of modifier " + id + " on attribute " + name + " for entity " + who + " is " + present.amount()));
				return 1;
			}
			default -> throw new CommandException("Unknown or incomplete command, see below for error");
		}
	}

	/** As the game's UUID argument reads it (hex digits and dashes, then Java's UUID parse). */
	private static UUID uuid(String word) {
		try {
			if (!word.matches("[-A-Fa-f0-9]+"))
				throw new IllegalArgumentException();
			return UUID.fromString(word);
		} catch (IllegalArgumentException e) {
			throw new CommandException("Invalid UUID");
		}
	}
}
