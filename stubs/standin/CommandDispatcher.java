// Stand-in for the game's command dispatcher: the commands the mod sends and a tester needs, with vanilla's feedback.
package standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Maps a command's first word to a handler. The handler reads the rest of the line word by word
 * through Reader and answers with vanilla-style feedback or a CommandException. Handlers share the
 * selector, coordinate and registry helpers, and only a fixed set of commands and arguments is
 * understood.
 */
public class CommandDispatcher {
	public static class CommandException extends RuntimeException {
		public CommandException(String message) {
			super(message);
		}
	}

	/** One command's words, read left to right; SNBT and selectors with brackets stay whole. */
	public static class Reader {
		private final String line;
		private int pos;

		Reader(String line) {
			this.line = line;
		}

		boolean more() {
			skip();
			return pos < line.length();
		}

		private void skip() {
			while (pos < line.length() && line.charAt(pos) == ' ')
				pos++;
		}

		public String next() {
			skip();
			if (pos >= line.length())
				throw new CommandException("Unknown or incomplete command, see below for error");
			int start = pos, depth = 0;
			boolean quoted = false;
			while (pos < line.length()) {
				char c = line.charAt(pos);
				if (c == '"' && (pos == 0 || line.charAt(pos - 1) != '\\'))
					quoted = !quoted;
				else if (!quoted && (c == '{' || c == '['))
					depth++;
				else if (!quoted && (c == '}' || c == ']'))
					depth--;
				else if (!quoted && depth == 0 && c == ' ')
					break;
				pos++;
			}
			return line.substring(start, pos);
		}

		public String rest() {
			skip();
			String r = line.substring(pos);
			pos = line.length();
			return r;
		}

		String optional() {
			return more() ? next() : null;
		}
	}

	public interface Command {
		int run(CommandSourceStack source, Reader args);
	}

	private final Map<String, Command> commands = new java.util.HashMap<>();

	public CommandDispatcher() {
		commands.put("summon", this::summon);
		commands.put("data", this::data);
		commands.put("kill", this::kill);
		commands.put("tp", this::teleport);
		commands.put("teleport", this::teleport);
		commands.put("gamemode", this::gamemode);
		commands.put("particle", this::particle);
		commands.put("playsound", this::playsound);
		commands.put("stopsound", this::stopsound);
		register("attribute", new AttributeCommand());
		register("effect", new EffectCommand());
		register("curios", standin.othermods.Curios::command);
		register("give", PlayCommands::give);
		register("enchant", PlayCommands::enchant);
		register("setblock", PlayCommands::setblock);
		register("place", PlayCommands::place);
		register("locate", PlayCommands::locate);
	}

	/** Adds or replaces a command (other parts of the stand-in register theirs here). */
	public void register(String name, Command command) {
		commands.put(name, command);
	}

	public int execute(CommandSourceStack source, String line) {
		Reader reader = new Reader(line);
		Command command = commands.get(reader.next());
		if (command == null)
			throw new CommandException("Unknown or incomplete command, see below for error");
		return command.run(source, reader);
	}

	// Arguments

	public static <T> T lookup(IForgeRegistry<T> registry, String id, String registryName) {
		T value = registry.getValue(new ResourceLocation(id));
		if (value == null)
			throw new CommandException("Can't find element '" + new ResourceLocation(id) + "' of type '" + registryName + "'");
		return value;
	}

	public static double coordinate(String word, double base) {
		if (word.startsWith("~"))
			return base + (word.length() > 1 ? Double.parseDouble(word.substring(1)) : 0);
		return Double.parseDouble(word);
	}

	public static Vec3 position(CommandSourceStack source, Reader args) {
		Vec3 p = source.position;
		return new Vec3(coordinate(args.next(), p.f_82479_), coordinate(args.next(), p.f_82480_), coordinate(args.next(), p.f_82481_));
	}

	/** Entities a selector names: @s, @p, @a, @e[type=..,limit=..,sort=..] or a player's name. */
	public static List<Entity> entities(CommandSourceStack source, String selector) {
		List<Entity> all = new ArrayList<>();
		source.server.m_129785_().forEach(l -> all.addAll(l.allEntities()));
		if (selector.equals("@s"))
			return source.entity == null ? List.of() : List.of(source.entity);
		if (!selector.startsWith("@")) {
			return all.stream().filter(e -> e instanceof ServerPlayer p && p.m_36316_().getName().equals(selector)).toList();
		}
		char kind = selector.charAt(1);
		String type = null;
		// Here @r gives all players sorted by distance, unlike vanilla, which picks one player at
		// random.
		int limit = kind == 'p' ? 1 : Integer.MAX_VALUE;
		if (selector.length() > 2 && selector.charAt(2) == '[') {
			// Only type and limit are read here. Other options such as tag or distance are
			// silently ignored, while vanilla filters by them.
			for (String option : selector.substring(3, selector.length() - 1).split(",")) {
				String[] kv = option.split("=", 2);
				if (kv[0].equals("type"))
					type = new ResourceLocation(kv[1]).toString();
				else if (kv[0].equals("limit"))
					limit = Integer.parseInt(kv[1]);
			}
		}
		final String wanted = type;
		Vec3 at = source.position;
		return all.stream().filter(e -> kind == 'e' ? wanted == null || wanted.equals(String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()))) : e instanceof ServerPlayer)
				.filter(e -> kind != 'e' || !e.m_213877_())
				.sorted(Comparator.comparingDouble(e -> e.m_20238_(at))).limit(limit).toList();
	}

	public static List<Entity> requireEntities(CommandSourceStack source, String selector) {
		List<Entity> found = entities(source, selector);
		if (found.isEmpty())
			throw new CommandException(selector.startsWith("@e") || selector.equals("@s") ? "No entity was found" : "No player was found");
		return found;
	}

	public static String name(Entity e) {
		return e.m_5446_().getString();
	}

	// Commands

	private int summon(CommandSourceStack source, Reader args) {
		String id = args.next();
		EntityType<?> type = lookup(ForgeRegistries.ENTITY_TYPES, id, "minecraft:entity_type");
		Vec3 pos = args.more() ? position(source, args) : source.position;
		CompoundTag tag = args.more() ? TagParser.parse(args.rest()) : null;
		Entity entity = Host.spawn(type, source.level, pos, tag);
		if (entity == null)
			throw new CommandException("Unable to summon entity");
		source.sendSuccess(Component.m_237113_("Summoned new " + name(entity)));
		return 1;
	}

	private int data(CommandSourceStack source, Reader args) {
		String action = args.next();
		if (!args.next().equals("entity"))
			throw new CommandException("Unknown or incomplete command, see below for error");
		List<Entity> targets = requireEntities(source, args.next());
		Entity target = targets.get(0);
		if (targets.size() > 1)
			throw new CommandException("Only one entity is allowed, but the provided selector allows more than one");
		if (action.equals("get")) {
			CompoundTag whole = target.m_20240_(new CompoundTag());
			String path = args.optional();
			Object value = path == null ? whole : NbtPath.get(whole, path);
			if (value == null)
				throw new CommandException("Found no elements matching " + path);
			source.sendSuccess(Component.m_237113_(name(target) + " has the following entity data: " + TagParser.write(value)));
			// Without a path this returns the compound's size, where vanilla returns 1. A list or
			// string gives 1 here, where vanilla gives its size or length.
			return value instanceof Number n ? (int) Math.floor(n.doubleValue()) : value instanceof CompoundTag c ? c.values.size() : 1;
		}
		if (action.equals("modify")) {
			String path = args.next();
			// Only "set value" is understood here, so vanilla's merge, append and other modify
			// operations throw.
			if (!args.next().equals("set") || !args.next().equals("value"))
				throw new CommandException("Unknown or incomplete command, see below for error");
			Object value = TagParser.parseValue(args.rest());
			if (target instanceof net.minecraft.world.entity.player.Player)
				throw new CommandException("Unable to modify player data");
			CompoundTag whole = target.m_20240_(new CompoundTag());
			NbtPath.set(whole, path, value);
			target.m_20258_(whole);
			source.sendSuccess(Component.m_237113_("Modified entity data of " + name(target)));
			return 1;
		}
		throw new CommandException("Unknown or incomplete command, see below for error");
	}

	private int kill(CommandSourceStack source, Reader args) {
		List<Entity> targets = args.more() ? requireEntities(source, args.next()) : List.of(source.entity);
		targets.forEach(Entity::m_6074_);
		source.sendSuccess(Component.m_237113_(targets.size() == 1 ? "Killed " + name(targets.get(0)) : "Killed " + targets.size() + " entities"));
		return targets.size();
	}

	private int teleport(CommandSourceStack source, Reader args) {
		String first = args.next();
		List<Entity> targets;
		Vec3 to;
		// An entity cannot be the destination here, unlike vanilla, so a selector must be followed
		// by coordinates, and rotation is never read.
		if (first.startsWith("@") || !Character.isDigit(first.charAt(0)) && first.charAt(0) != '~' && first.charAt(0) != '-') {
			targets = requireEntities(source, first);
			to = position(source, args);
		} else {
			targets = List.of(source.entity);
			Reader rest = new Reader(first + " " + args.rest());
			to = position(source, rest);
		}
		for (Entity e : targets)
			e.m_6021_(to.f_82479_, to.f_82480_, to.f_82481_);
		source.sendSuccess(Component.m_237113_(String.format("Teleported %s to %f, %f, %f", targets.size() == 1 ? name(targets.get(0)) : targets.size() + " entities", to.f_82479_, to.f_82480_, to.f_82481_)));
		return targets.size();
	}

	private int gamemode(CommandSourceStack source, Reader args) {
		GameType type;
		try {
			type = GameType.valueOf(args.next().toUpperCase());
		} catch (IllegalArgumentException e) {
			throw new CommandException("Unknown game mode");
		}
		List<Entity> targets = args.more() ? requireEntities(source, args.next()) : List.of(source.entity);
		for (Entity e : targets)
			if (e instanceof ServerPlayer p)
				p.f_8941_.setGameType(type);
		String mode = type.getName().substring(0, 1).toUpperCase() + type.getName().substring(1) + " Mode";
		// Feedback names only the first target, and the count includes players already in that
		// mode, while vanilla reports and counts only the players it changed.
		source.sendSuccess(Component.m_237113_(targets.size() == 1 && targets.get(0) == source.entity ? "Set own game mode to " + mode : "Set " + name(targets.get(0)) + "'s game mode to " + mode));
		return targets.size();
	}

	private int particle(CommandSourceStack source, Reader args) {
		String id = args.next();
		var type = lookup(ForgeRegistries.PARTICLE_TYPES, id, "minecraft:particle_type");
		Vec3 pos = args.more() ? position(source, args) : source.position;
		double[] delta = new double[4];
		int count = 0;
		if (args.more()) {
			for (int i = 0; i < 4; i++)
				delta[i] = Double.parseDouble(args.next());
			count = Integer.parseInt(args.next());
		}
		// Only particle types that take no parameters pass here, while vanilla parses the
		// parameters of types such as dust.
		if (!(type instanceof net.minecraft.core.particles.ParticleOptions options))
			throw new CommandException("Can't find element '" + id + "' of type 'minecraft:particle_type'");
		source.level.m_8767_(options, pos.f_82479_, pos.f_82480_, pos.f_82481_, count, delta[0], delta[1], delta[2], delta[3]);
		source.sendSuccess(Component.m_237113_("Displaying particle " + new ResourceLocation(id)));
		return 1;
	}

	private int playsound(CommandSourceStack source, Reader args) {
		String id = args.next();
		String category = args.next();
		List<Entity> targets = requireEntities(source, args.next());
		// The sound is only recorded through Records and never played, and position, volume and
		// pitch are not read.
		for (Entity e : targets)
			Records.add("sound " + new ResourceLocation(id) + " to " + name(e) + " (" + category + ")");
		source.sendSuccess(Component.m_237113_("Played sound " + new ResourceLocation(id) + " to " + (targets.size() == 1 ? name(targets.get(0)) : targets.size() + " players")));
		return targets.size();
	}

	private int stopsound(CommandSourceStack source, Reader args) {
		List<Entity> targets = requireEntities(source, args.next());
		String category = args.optional();
		String id = args.optional();
		for (Entity e : targets)
			Records.add("stop sound " + (id == null ? "*" : new ResourceLocation(id).toString()) + " for " + name(e) + (category == null ? "" : " (" + category + ")"));
		source.sendSuccess(Component.m_237113_(id != null ? "Stopped sound '" + new ResourceLocation(id) + "' on source '" + category + "'" : category != null ? "Stopped all '" + category + "' sounds" : "Stopped all sounds"));
		return targets.size();
	}

	/** Dotted NBT paths, such as ForgeData.ESkill or Pos[1]. */
	static class NbtPath {
		static Object get(CompoundTag root, String path) {
			Object current = root;
			for (String part : split(path)) {
				current = step(current, part);
				if (current == null)
					return null;
			}
			return current;
		}

		static void set(CompoundTag root, String path, Object value) {
			List<String> parts = split(path);
			Object current = root;
			for (int i = 0; i < parts.size() - 1; i++) {
				Object next = step(current, parts.get(i));
				if (next == null && current instanceof CompoundTag c) {
					next = new CompoundTag();
					c.put(parts.get(i), next);
				}
				current = next;
			}
			String last = parts.get(parts.size() - 1);
			if (current instanceof CompoundTag c)
				c.put(last, value);
			else
				throw new CommandException("Found no elements matching " + path);
		}

		private static Object step(Object current, String part) {
			if (part.startsWith("[") && current instanceof List<?> list) {
				int index = Integer.parseInt(part.substring(1, part.length() - 1));
				// A negative index gives null here, while vanilla counts it from the end of the
				// list.
				return index >= 0 && index < list.size() ? list.get(index) : null;
			}
			return current instanceof CompoundTag c ? c.get(part) : null;
		}

		private static List<String> split(String path) {
			List<String> parts = new ArrayList<>();
			for (String p : path.split("\\.")) {
				int b = p.indexOf('[');
				if (b > 0) {
					parts.add(p.substring(0, b));
					parts.add(p.substring(b));
				} else
					parts.add(p);
			}
			return parts;
		}
	}

}
