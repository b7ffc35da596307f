// Stand-in for Minecraft's attribute command: get, base get|set, modifier add|remove, with vanilla's feedback.
package standin;

import java.util.List;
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
import standin.CommandDispatcher.Reader;

public class AttributeCommand implements CommandDispatcher.Command {
	@Override
	public int run(CommandSourceStack source, Reader args) {
		Entity target = one(source, args.next());
		Attribute attribute = CommandDispatcher.lookup(ForgeRegistries.ATTRIBUTES, args.next(), "minecraft:attribute");
		String name = Component.m_237115_(attribute.m_22087_()).getString(), who = CommandDispatcher.name(target);
		if (!(target instanceof LivingEntity living))
			throw new CommandException(who + " is not a valid entity for this command");
		AttributeInstance instance = living.m_21051_(attribute);
		if (instance == null)
			throw new CommandException("Entity " + who + " has no attribute " + name);
		String action = args.next();
		if (action.equals("get")) {
			double value = instance.m_22135_(), scale = args.more() ? number(args.next()) : 1;
			source.sendSuccess(Component.m_237113_("Value of attribute " + name + " for entity " + who + " is " + value));
			return (int) (value * scale);
		}
		if (action.equals("base")) {
			// Any word but set is read as get, where vanilla rejects an unknown word.
			if (args.next().equals("set")) {
				double value = number(args.next());
				instance.m_22100_(value);
				source.sendSuccess(Component.m_237113_("Base value for attribute " + name + " for entity " + who + " set to " + value));
				return 1;
			}
			double value = instance.m_22115_(), scale = args.more() ? number(args.next()) : 1;
			source.sendSuccess(Component.m_237113_("Base value of attribute " + name + " for entity " + who + " is " + value));
			return (int) (value * scale);
		}
		if (!action.equals("modifier"))
			throw new CommandException("Incorrect argument for command");
		String change = args.next();
		// Only add and remove are handled: vanilla's modifier value get reaches here with change
		// value and fails on get as an invalid UUID.
		UUID id = uuid(args.next());
		if (change.equals("remove")) {
			if (instance.m_22122_().stream().noneMatch(m -> m.m_22209_().equals(id)))
				throw new CommandException("Attribute " + name + " for entity " + who + " has no modifier " + id);
			instance.m_22120_(id);
			source.sendSuccess(Component.m_237113_("Removed modifier " + id + " from attribute " + name + " for entity " + who));
			return 1;
		}
		String modifierName = args.next().replaceAll("^\"|\"$", "");
		double amount = number(args.next());
		AttributeModifier.Operation operation = switch (args.next()) {
			case "add" -> AttributeModifier.Operation.ADDITION;
			case "multiply_base" -> AttributeModifier.Operation.MULTIPLY_BASE;
			case "multiply" -> AttributeModifier.Operation.MULTIPLY_TOTAL;
			default -> throw new CommandException("Incorrect argument for command");
		};
		AttributeModifier modifier = new AttributeModifier(id, modifierName, amount, operation);
		if (instance.m_22109_(modifier))
			throw new CommandException("Modifier " + id + " is already present on attribute " + name + " for entity " + who);
		instance.m_22125_(modifier);
		source.sendSuccess(Component.m_237113_("Added modifier " + id + " to attribute " + name + " for entity " + who));
		return 1;
	}

	/** The one entity a selector names, as an entity argument requires. */
	static Entity one(CommandSourceStack source, String selector) {
		List<Entity> targets = CommandDispatcher.requireEntities(source, selector);
		// Counts the matches, so @e finding one entity passes; vanilla rejects any selector that
		// could match more than one.
		if (targets.size() > 1)
			throw new CommandException("Only one entity is allowed, but the provided selector allows more than one");
		return targets.get(0);
	}

	static double number(String word) {
		try {
			return Double.parseDouble(word);
		} catch (NumberFormatException e) {
			throw new CommandException("Invalid double '" + word + "'");
		}
	}

	private static UUID uuid(String word) {
		try {
			if (word.matches("[-A-Fa-f0-9]+"))
				return UUID.fromString(word);
		} catch (IllegalArgumentException e) {
			// as below
		}
		throw new CommandException("Invalid UUID");
	}
}
