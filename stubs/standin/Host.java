// Stand-in host: loads the mod as Forge does (mods.toml, @Mod, subscribers, registries, config, setup) and runs the game.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Host {
	private static boolean loaded;
	private static Path gameDir, modRoot;
	private static MinecraftServer server;
	private static ServerPlayer player;
	private static final List<String> STUB_PACKAGES = List.of("net/minecraft/", "net/minecraftforge/", "com/mojang/", "standin/");

	public static MinecraftServer server() {
		return server;
	}

	public static ServerPlayer player() {
		return player;
	}

	/** The player who replaced the dead one on respawn. */
	static void player(ServerPlayer respawned) {
		player = respawned;
	}

	public static Path gameDir() {
		return gameDir;
	}

	/** Loads the mod once per process, with its config under gameDir/config. */
	public static synchronized void load(Path dir) {
		if (loaded)
			return;
		loaded = true;
		gameDir = dir;
		try {
			loadMods();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static void loadMods() throws IOException {
		URL tomlUrl = Host.class.getClassLoader().getResource("META-INF/mods.toml");
		if (tomlUrl == null)
			throw new IllegalStateException("No META-INF/mods.toml on the class path");
		Config toml;
		try (InputStream in = tomlUrl.openStream()) {
			toml = new TomlParser().parse(in);
		}
		List<Config> mods = toml.get("mods");
		for (Config mod : mods)
			ModList.get().loaded.add(mod.get("modId"));
		String extra = System.getProperty("standin.mods", "");
		for (String id : extra.split(","))
			if (!id.isBlank())
				ModList.get().loaded.add(id.trim());
		Vanilla.registerAll();
		modRoot = root(tomlUrl);
		DataPack.loadDamageTypes(modRoot);
		Language.load(modRoot);
		List<Class<?>> classes = modClasses(modRoot);
		FMLJavaModLoadingContext.get().reset();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> c : classes) {
			Mod mod = c.getAnnotation(Mod.class);
			if (mod == null)
				continue;
			try {
				c.getConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Failed to construct mod " + mod.value(), e);
			}
		}
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (sub == null || !List.of(sub.value()).contains(Dist.DEDICATED_SERVER) && !Client.enabled())
				continue;
			(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		for (ForgeRegistry<?> registry : registryOrder())
			modBus.post(new RegisterEvent(registry));
		loadConfigs();
		modBus.post(new RegisterCapabilitiesEvent());
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		modBus.post(setup);
		setup.runEnqueuedWork();
		Map<EntityType<?>, AttributeSupplier> created = new LinkedHashMap<>();
		modBus.post(new EntityAttributeCreationEvent(created));
		DefaultAttributes.SUPPLIERS.putAll(created);
		modifyAttributes();
		Client.loadMod(modBus);
		standin.othermods.OtherMods.load();
		for (ForgeRegistry<?> registry : registryOrder()) {
			long own = registry.getEntries().keySet().stream().filter(id -> ModList.get().isLoaded(id.m_135827_()) && !id.m_135827_().equals("minecraft")).count();
			if (own > 0)
				System.out.println("[loader] registered " + own + " " + registry.getRegistryKey().m_135782_().m_135815_() + ": " + registry.getEntries().keySet().stream().filter(id -> !id.m_135827_().equals("minecraft")).map(ResourceLocation::toString).toList());
		}
	}

	/** Fires EntityAttributeModificationEvent over every living type (again when a stand-in mod brings a type). */
	public static void modifyAttributes() {
		Map<EntityType<?>, AttributeSupplier.Builder> builders = new LinkedHashMap<>();
		DefaultAttributes.SUPPLIERS.forEach((type, supplier) -> builders.put(type, new AttributeSupplier.Builder(supplier)));
		FMLJavaModLoadingContext.get().getModEventBus().post(new EntityAttributeModificationEvent(builders));
		builders.forEach((type, builder) -> DefaultAttributes.SUPPLIERS.put(type, builder.m_22265_()));
	}

	private static List<ForgeRegistry<?>> registryOrder() {
		List<ForgeRegistry<?>> order = new ArrayList<>();
		order.add((ForgeRegistry<?>) ForgeRegistries.BLOCKS);
		order.add((ForgeRegistry<?>) ForgeRegistries.ITEMS);
		for (ForgeRegistry<?> r : ForgeRegistry.all())
			if (!order.contains(r))
				order.add(r);
		return order;
	}

	/** Loads (or writes with defaults) each config the mods registered; may be called again to re-read edited files. */
	public static void loadConfigs() {
		for (ModConfig config : ModLoadingContext.get().configs) {
			// Every config, SERVER ones included, is read from gameDir/config as the mod loads.
			// Forge reads SERVER configs only when a world is loaded, from that world's
			// serverconfig folder.
			Path file = gameDir.resolve("config").resolve(config.fileName());
			try {
				Files.createDirectories(file.getParent());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			try (CommentedFileConfig data = CommentedFileConfig.builder(file).preserveInsertionOrder().build()) {
				data.load();
				boolean written = config.spec().correctAndLoad(data);
				if (written)
					data.save();
				System.out.println("[loader] config " + config.type().name().toLowerCase() + " " + (written ? "written to " : "read from ") + file.toAbsolutePath().normalize());
			}
		}
	}

	private static Path root(URL tomlUrl) throws IOException {
		String url = tomlUrl.toString();
		if (url.startsWith("jar:")) {
			URI jar = URI.create(url.substring(0, url.indexOf("!/") + 2));
			return FileSystems.newFileSystem(jar, Map.of()).getPath("/");
		}
		return Path.of(URI.create(url)).getParent().getParent();
	}

	/** Where the mod's classes and resources are. */
	public static Path modRoot() {
		return modRoot;
	}

	private static List<Class<?>> modClasses(Path root) throws IOException {
		List<String> names = new ArrayList<>();
		try (Stream<Path> walk = Files.walk(root)) {
			walk.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(root.relativize(p).toString().replace('\\', '/')));
		}
		Collections.sort(names);
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names) {
			// Forge finds @Mod classes and subscribers in scanned annotation data without loading
			// any class. Here each class is loaded, though not initialized, so mixin packages are
			// passed over, since Mixin refuses to load a mixin class directly.
			if (STUB_PACKAGES.stream().anyMatch(name::startsWith) || name.contains("/mixin/"))
				continue;
			try {
				classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Host.class.getClassLoader()));
			} catch (ClassNotFoundException | LinkageError e) {
				// Classes left out of the build are not there to load.
			}
		}
		return classes;
	}

	// The game

	/** Starts a fresh server with the player Dev logged in at 0.5 64 0.5 in the overworld. */
	public static MinecraftServer startGame() {
		server = new MinecraftServer(gameDir.resolve("world"));
		DataPack.loadAdvancements(modRoot, server.m_129889_());
		DataPack.loadLootTables();
		ServerLevel overworld = server.m_129783_();
		player = new ServerPlayer(server, overworld, new com.mojang.authlib.GameProfile(java.util.UUID.nameUUIDFromBytes("OfflinePlayer:Dev".getBytes()), "Dev"));
		player.m_6034_(0.5, 64, 0.5);
		overworld.m_7967_(player);
		Client.start();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return server;
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tickServer();
			Client.tick();
		}
	}

	/** Runs a command as the player, at op level 4; its feedback goes to the player's chat. */
	public static int command(String line) {
		return server.m_129892_().m_230957_(commandSource(), line);
	}

	static CommandSourceStack commandSource() {
		return new CommandSourceStack(player, player.m_20182_(), player.m_20155_(), (ServerLevel) player.m_9236_(), 4, "Dev", player.m_5446_(), server, player);
	}

	/** Makes an entity of a type at a place, as summon does: loads the NBT given, else runs its spawn setup. */
	public static Entity spawn(EntityType<?> type, ServerLevel level, Vec3 pos, CompoundTag tag) {
		Entity entity = type.m_20615_(level);
		if (entity == null)
			return null;
		entity.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
		if (tag != null) {
			CompoundTag whole = entity.m_20240_(new CompoundTag());
			tag.values.forEach(whole::put);
			whole.put("Pos", List.of(pos.f_82479_, pos.f_82480_, pos.f_82481_));
			entity.m_20258_(whole);
		} else
			Vanilla.finalizeSpawn(entity, level);
		return level.m_7967_(entity) ? entity : null;
	}

}
