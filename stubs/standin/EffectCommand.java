// Stand-in for Minecraft's effect command: give and clear, with vanilla's feedback; also the effects' numeric ids.
package standin;

import java.util.List;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;
import standin.CommandDispatcher.CommandException;
import standin.CommandDispatcher.Reader;

public class EffectCommand implements CommandDispatcher.Command {
	/** Vanilla's numbers for the vanilla effects the stand-in registers; the others follow vanilla's last (33). */
	private static final Map<String, Integer> VANILLA_IDS = Map.of("speed", 1, "slowness", 2, "strength", 5, "glowing", 24);

	public static int id(MobEffect effect) {
		ResourceLocation key = ForgeRegistries.MOB_EFFECTS.getKey(effect);
		if (key.m_135827_().equals("minecraft"))
			return VANILLA_IDS.get(key.m_135815_());
		return 34 + ((net.minecraftforge.registries.ForgeRegistry<MobEffect>) ForgeRegistries.MOB_EFFECTS).getEntries().keySet().stream().filter(k -> !k.m_135827_().equals("minecraft")).toList().indexOf(key);
	}

	@Override
	public int run(CommandSourceStack source, Reader args) {
		String action = args.next();
		if (action.equals("give"))
			return give(source, args);
		if (!action.equals("clear"))
			throw new CommandException("Incorrect argument for command");
		List<Entity> targets = args.more() ? CommandDispatcher.requireEntities(source, args.next()) : List.of(source.entity);
		MobEffect effect = args.more() ? effect(args.next()) : null;
		int done = 0;
		for (Entity e : targets)
			if (e instanceof LivingEntity living && (effect == null ? living.m_21219_() : living.m_21195_(effect)))
				done++;
		if (done == 0)
			throw new CommandException(effect == null ? "Target has no effects to remove" : "Target doesn't have the requested effect");
		String removed = effect == null ? "Removed every effect from " : "Removed effect " + name(effect) + " from ";
		source.sendSuccess(Component.m_237113_(removed + (targets.size() == 1 ? CommandDispatcher.name(targets.get(0)) : targets.size() + " targets")));
		return done;
	}

	private int give(CommandSourceStack source, Reader args) {
		List<Entity> targets = CommandDispatcher.requireEntities(source, args.next());
		MobEffect effect = effect(args.next());
		// Neither the seconds nor the amplifier is range-checked here. Vanilla accepts only 1 to
		// 1000000 seconds and amplifiers from 0 to 255, and rejects the command otherwise.
		int ticks = args.more() ? (int) AttributeCommand.number(args.next()) * 20 : 600;
		int amplifier = args.more() ? (int) AttributeCommand.number(args.next()) : 0;
		boolean hideParticles = args.more() && args.next().equals("true");
		int done = 0;
		for (Entity e : targets)
			if (e instanceof LivingEntity living && living.m_7292_(new MobEffectInstance(effect, ticks, amplifier, false, !hideParticles)))
				done++;
		if (done == 0)
			throw new CommandException("Unable to apply this effect (target is either immune to effects, or has something stronger)");
		source.sendSuccess(Component.m_237113_("Applied effect " + name(effect) + " to " + (targets.size() == 1 ? CommandDispatcher.name(targets.get(0)) : targets.size() + " targets")));
		return done;
	}

	private static MobEffect effect(String id) {
		return CommandDispatcher.lookup(ForgeRegistries.MOB_EFFECTS, id, "minecraft:mob_effect");
	}

	private static String name(MobEffect effect) {
		ResourceLocation key = ForgeRegistries.MOB_EFFECTS.getKey(effect);
		return Component.m_237115_("effect." + key.m_135827_() + "." + key.m_135815_()).getString();
	}
}
