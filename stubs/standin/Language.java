// Stand-in host's language table: the English names each mod ships in assets/<namespace>/lang/en_us.json, as Forge loads them on either side.
package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import com.google.gson.JsonParser;

import net.minecraft.network.chat.MutableComponent;

class Language {
	/** Each assets/<namespace>/lang/en_us.json under the root into the table translatable text prints with. */
	static void load(Path root) {
		Path assets = root.resolve("assets");
		if (!Files.isDirectory(assets))
			return;
		try (Stream<Path> namespaces = Files.list(assets)) {
			for (Path ns : namespaces.toList()) {
				Path file = ns.resolve("lang/en_us.json");
				if (Files.isRegularFile(file))
					JsonParser.parseString(Files.readString(file)).getAsJsonObject().entrySet().forEach(e -> MutableComponent.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
