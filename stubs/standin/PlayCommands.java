// Stand-in for the game's give, enchant, setblock, locate structure and place structure commands, with vanilla's feedback.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PlayCommands {
	/** Structures started in each level by `place structure`: what `locate structure` finds (id, chunk x, chunk z). */
	private static final Map<ServerLevel, List<Object[]>> STARTS = new WeakHashMap<>();

	static int give(CommandSourceStack source, CommandDispatcher.Reader args) {
		List<Entity> targets = CommandDispatcher.requireEntities(source, args.next());
		String word = args.next();
		int brace = word.indexOf('{');
		String id = brace < 0 ? word : word.substring(0, brace);
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null)
			throw new CommandDispatcher.CommandException("Unknown item '" + new ResourceLocation(id) + "'");
		// The count is not checked here. Vanilla requires at least 1 and refuses more than 100
		// full stacks of the item.
		int count = args.more() ? Integer.parseInt(args.next()) : 1;
		ItemStack shown = new ItemStack(item, count);
		for (Entity e : targets) {
			if (!(e instanceof ServerPlayer player))
				continue;
			for (int left = count; left > 0;) {
				ItemStack stack = new ItemStack(item, Math.min(item.m_41459_(), left));
				left -= stack.m_41613_();
				if (brace >= 0)
					stack.m_41784_().values.putAll(TagParser.parse(word.substring(brace)).values);
				if (!player.m_150109_().m_36054_(stack))
					player.m_36176_(stack, false);
			}
		}
		source.sendSuccess(Component.m_237113_("Gave " + count + " " + displayName(shown) + " to " + (targets.size() == 1 ? CommandDispatcher.name(targets.get(0)) : targets.size() + " players")));
		return targets.size();
	}

	static String displayName(ItemStack stack) {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		return "[" + Component.m_237115_((stack.m_41720_() instanceof BlockItem ? "block." : "item.") + id.m_135827_() + "." + id.m_135815_()).getString() + "]";
	}

	static int enchant(CommandSourceStack source, CommandDispatcher.Reader args) {
		List<Entity> targets = CommandDispatcher.requireEntities(source, args.next());
		String id = args.next();
		Enchantment enchantment = CommandDispatcher.lookup(ForgeRegistries.ENCHANTMENTS, id, "minecraft:enchantment");
		int level = args.more() ? Integer.parseInt(args.next()) : 1;
		if (level > enchantment.m_6586_())
			throw new CommandDispatcher.CommandException(level + " is higher than the maximum level of " + enchantment.m_6586_() + " supported by that enchantment");
		int done = 0;
		for (Entity e : targets) {
			String name = CommandDispatcher.name(e);
			if (!(e instanceof LivingEntity living)) {
				if (targets.size() == 1)
					throw new CommandDispatcher.CommandException(name + " is not a valid entity for this command");
				continue;
			}
			ItemStack stack = living.m_21205_();
			if (stack.m_41619_()) {
				if (targets.size() == 1)
					throw new CommandDispatcher.CommandException(name + " isn't holding any item");
			} else if (enchantment.canEnchant(stack) && EnchantmentHelper.m_44843_(enchantment, stack) == 0) {
				// Vanilla also refuses an enchantment that conflicts with one already on the item,
				// such as Smite on a sword with Sharpness. Here only the same enchantment already
				// being on the item blocks it.
				stack.m_41663_(enchantment, level);
				done++;
			} else if (targets.size() == 1)
				throw new CommandDispatcher.CommandException(displayName(stack).replaceAll("^\\[|\\]$", "") + " cannot support that enchantment");
		}
		if (done == 0)
			throw new CommandDispatcher.CommandException("Nothing changed. Targets either have no item in their hands or the enchantment could not be applied");
		ResourceLocation key = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
		String fullName = Component.m_237115_("enchantment." + key.m_135827_() + "." + key.m_135815_()).getString() + (level != 1 || enchantment.m_6586_() != 1 ? " " + Component.m_237115_("enchantment.level." + level).getString() : "");
		source.sendSuccess(Component.m_237113_("Applied enchantment " + fullName + " to " + (done == 1 ? CommandDispatcher.name(targets.get(0)) + "'s item" : done + " entities")));
		return done;
	}

	/** setblock x y z block[property=value,...] (replacing what is there). */
	static int setblock(CommandSourceStack source, CommandDispatcher.Reader args) {
		Vec3 at = CommandDispatcher.position(source, args);
		BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
		// Only the id and the [properties] are read. Vanilla's {nbt} for the block entity and its
		// trailing destroy, keep or replace mode are not handled.
		String word = args.next();
		int bracket = word.indexOf('[');
		String id = bracket < 0 ? word : word.substring(0, bracket);
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
		if (block == null)
			throw new CommandDispatcher.CommandException("Unknown block type '" + new ResourceLocation(id) + "'");
		BlockState state = block.m_49966_();
		if (bracket >= 0)
			for (String property : word.substring(bracket + 1, word.length() - 1).split(","))
				if (!property.isBlank())
					state = state.with(property.split("=")[0].trim(), property.split("=")[1].trim());
		if (source.level.m_8055_(pos).equals(state))
			throw new CommandDispatcher.CommandException("Could not set the block");
		source.level.m_7731_(pos, state, 2);
		source.sendSuccess(Component.m_237113_("Changed the block at " + pos.m_123341_() + ", " + pos.m_123342_() + ", " + pos.m_123343_()));
		return 1;
	}

	private static ResourceLocation structure(String id) {
		ResourceLocation key = new ResourceLocation(id);
		if (!DataPack.structures(Host.modRoot()).contains(key))
			throw new CommandDispatcher.CommandException("There is no structure with type \"" + key + "\"");
		return key;
	}

	/** place structure <id> [x y z]: the structure starts in the chunk of that place. */
	static int place(CommandSourceStack source, CommandDispatcher.Reader args) {
		if (!args.next().equals("structure"))
			throw new CommandDispatcher.CommandException("Unknown or incomplete command, see below for error");
		ResourceLocation id = structure(args.next());
		Vec3 at = args.more() ? CommandDispatcher.position(source, args) : source.position;
		BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
		// Only the start is recorded here, and no blocks are placed. Vanilla's place structure
		// generates the structure and takes worldgen structure ids, not the template ids that
		// structure() checks.
		STARTS.computeIfAbsent(source.level, l -> new ArrayList<>()).add(new Object[]{id, pos.m_123341_() >> 4, pos.m_123343_() >> 4});
		source.sendSuccess(Component.m_237113_("Generated structure \"" + id + "\" at " + pos.m_123341_() + ", " + pos.m_123342_() + ", " + pos.m_123343_()));
		return 1;
	}

	/** locate structure <id>: the nearest start's chunk corner, as "[x, ~, z]" with the distance. */
	static int locate(CommandSourceStack source, CommandDispatcher.Reader args) {
		if (!args.next().equals("structure"))
			throw new CommandDispatcher.CommandException("Unknown or incomplete command, see below for error");
		ResourceLocation id = structure(args.next());
		BlockPos from = BlockPos.m_274561_(source.position.f_82479_, source.position.f_82480_, source.position.f_82481_);
		int[] best = null;
		// Only starts recorded by place in this level are searched. The game also finds structures
		// that its world generation has put, or would put, there.
		for (Object[] start : STARTS.getOrDefault(source.level, List.of())) {
			int x = (int) start[1] * 16, z = (int) start[2] * 16;
			int distance = (int) Math.floor(Math.sqrt(Math.pow(x - from.m_123341_(), 2) + Math.pow(z - from.m_123343_(), 2)));
			if (start[0].equals(id) && (best == null || distance < best[2]))
				best = new int[]{x, z, distance};
		}
		if (best == null)
			throw new CommandDispatcher.CommandException("Could not find a structure of type \"" + id + "\" nearby");
		source.sendSuccess(Component.m_237113_("The nearest " + id + " is at [" + best[0] + ", ~, " + best[1] + "] (" + best[2] + " blocks away)"));
		return best[2];
	}
}
