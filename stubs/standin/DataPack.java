// Stand-in host's data loading: the data-driven entries the mod ships under data/ (damage types, advancements).
package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ServerAdvancementManager;
import net.minecraft.world.damagesource.DamageType;
import net.minecraftforge.registries.ForgeRegistry;

public class DataPack {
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
		forEach(root, "damage_type", (id, json) -> registry.register(id, new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat())));
	}

	static void loadAdvancements(Path root, ServerAdvancementManager manager) {
		forEach(root, "advancements", (id, json) -> {
			List<String> criteria = new ArrayList<>(json.getAsJsonObject("criteria").keySet());
			manager.advancements.put(id, new Advancement(id, criteria));
		});
	}
}
