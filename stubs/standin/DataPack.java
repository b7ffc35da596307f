// Stand-in host's data loading: the data-driven entries the mod ships under data/ (damage types, advancements) and the vanilla loot tables.
package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ServerAdvancementManager;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class DataPack {
	/** Vanilla's chest loot tables (their own pools are not carried), and one other table. */
	private static final String[] LOOT_TABLES = {"abandoned_mineshaft", "ancient_city", "ancient_city_ice_box", "bastion_bridge", "bastion_hoglin_stable", "bastion_other", "bastion_treasure",
			"buried_treasure", "desert_pyramid", "end_city_treasure", "igloo_chest", "jungle_temple", "jungle_temple_dispenser", "nether_bridge", "pillager_outpost", "ruined_portal", "shipwreck_map",
			"shipwreck_supply", "shipwreck_treasure", "simple_dungeon", "spawn_bonus_chest", "stronghold_corridor", "stronghold_crossing", "stronghold_library", "underwater_ruin_big",
			"underwater_ruin_small", "woodland_mansion", "village/village_armorer", "village/village_butcher", "village/village_cartographer", "village/village_desert_house",
			"village/village_fisher", "village/village_fletcher", "village/village_mason", "village/village_plains_house", "village/village_savanna_house", "village/village_shepherd",
			"village/village_snowy_house", "village/village_taiga_house", "village/village_tannery", "village/village_temple", "village/village_toolsmith", "village/village_weaponsmith"};
	/** The loot tables as the server loaded them, listeners' changes included. */
	public static final Map<ResourceLocation, LootTable> LOOT = new LinkedHashMap<>();

	/** Calls back with the id and json of each data/<namespace>/<folder>/<path>.json. */
	static void forEach(Path root, String folder, BiConsumer<ResourceLocation, JsonObject> action) {
		Path data = root.resolve("data");
		if (!Files.isDirectory(data))
			return;
		try (Stream<Path> namespaces = Files.list(data)) {
			for (Path ns : namespaces.toList()) {
				Path dir = ns.resolve(folder);
				if (!Files.isDirectory(dir))
					continue;
				try (Stream<Path> files = Files.walk(dir)) {
					for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
						String path = dir.relativize(file).toString().replace('\\', '/');
						action.accept(new ResourceLocation(ns.getFileName().toString().replace("/", ""), path.substring(0, path.length() - 5)), JsonParser.parseString(Files.readString(file)).getAsJsonObject());
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@SuppressWarnings("unchecked")
	static void loadDamageTypes(Path root) {
		ForgeRegistry<DamageType> registry = (ForgeRegistry<DamageType>) ForgeRegistry.byKey(Registries.f_268580_);
		// Only message_id and exhaustion are read here. The game also takes scaling, effects and
		// death_message_type from the json, and it holds damage types in a data registry built per
		// server, not in a Forge registry.
		forEach(root, "damage_type", (id, json) -> registry.register(id, new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat())));
	}

	/** The ids of the structures the mod ships: data/<namespace>/structures/<path>.nbt. */
	static List<ResourceLocation> structures(Path root) {
		List<ResourceLocation> ids = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root.resolve("data"))) {
			// Only .nbt files lying directly in a structures folder get an id here. The game also
			// names templates that sit in subfolders, as namespace:sub/name.
			files.filter(f -> f.toString().endsWith(".nbt") && f.getParent().getFileName().toString().replace("/", "").equals("structures"))
					.forEach(f -> ids.add(new ResourceLocation(f.getParent().getParent().getFileName().toString().replace("/", ""), f.getFileName().toString().replace(".nbt", ""))));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return ids;
	}

	static void loadAdvancements(Path root, ServerAdvancementManager manager) {
		forEach(root, "advancements", (id, json) -> {
			List<String> criteria = new ArrayList<>(json.getAsJsonObject("criteria").keySet());
			// Only the names of the criteria are kept. The game's advancement also takes its
			// parent, display, rewards and requirements from the json.
			manager.advancements.put(id, new Advancement(id, criteria));
		});
	}

	/** Loads the loot tables as a server starts, firing LootTableLoadEvent for each; prints each pool a listener added. */
	static void loadLootTables() {
		LOOT.clear();
		List<String> ids = new ArrayList<>();
		for (String table : LOOT_TABLES)
			ids.add("minecraft:chests/" + table);
		ids.add("minecraft:entities/zombie");
		for (String id : ids) {
			LootTable table = new LootTable();
			MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation(id), table));
			LOOT.put(new ResourceLocation(id), table);
			for (LootPool pool : table.pools)
				Records.add("loot " + id + ": pool of " + pool.rolls + " with " + pool.entries.stream().map(e -> (e instanceof LootItem item ? ForgeRegistries.ITEMS.getKey(item.item) : e) + " when " + e.conditions).toList()
						+ (pool.conditions.isEmpty() ? "" : " when " + pool.conditions));
		}
	}
}
