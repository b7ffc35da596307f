// Stand-in host's data loading: the data-driven entries the mod ships under data/ (damage types, advancements) and its English names under assets/.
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

import net.minecraft.network.chat.MutableComponent;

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

	/** Each assets/<namespace>/lang/en_us.json into the language table that translatable text prints with. */
	static void loadLanguage(Path root) {
		try (Stream<Path> namespaces = Files.isDirectory(root.resolve("assets")) ? Files.list(root.resolve("assets")) : Stream.empty()) {
			for (Path ns : namespaces.toList()) {
				Path file = ns.resolve("lang/en_us.json");
				if (Files.isRegularFile(file))
					JsonParser.parseString(Files.readString(file)).getAsJsonObject().entrySet().forEach(e -> MutableComponent.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	static void loadAdvancements(Path root, ServerAdvancementManager manager) {
		forEach(root, "advancements", (id, json) -> {
			List<String> criteria = new ArrayList<>(json.getAsJsonObject("criteria").keySet());
			manager.advancements.put(id, new Advancement(id, criteria));
		});
	}
}
