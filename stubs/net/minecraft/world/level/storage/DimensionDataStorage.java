// Stand-in for Minecraft's DimensionDataStorage: a level's saved data, read from and written to data/<name>.dat (as SNBT text).
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Path folder;
	private final Map<String, SavedData> cache = new LinkedHashMap<>();

	public DimensionDataStorage(Path folder) {
		this.folder = folder;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		SavedData data = cache.get(name);
		if (data == null) {
			Path file = folder.resolve(name + ".dat");
			try {
				data = Files.exists(file) ? load.apply(TagParser.parse(Files.readString(file)).m_128469_("data")) : create.get();
			} catch (IOException e) {
				// A read failure throws here; the game logs it and creates fresh data instead.
				throw new UncheckedIOException(e);
			}
			cache.put(name, data);
		}
		return (T) data;
	}

	public void m_78151_() {
		cache.forEach((name, data) -> {
			if (!data.m_77764_())
				return;
			CompoundTag root = new CompoundTag();
			root.m_128365_("data", data.m_7176_(new CompoundTag()));
			try {
				Files.createDirectories(folder);
				Files.writeString(folder.resolve(name + ".dat"), root.toString());
			} catch (IOException e) {
				// Write failures throw here; the game only logs them.
				throw new UncheckedIOException(e);
			}
			data.setDirty(false);
		});
	}
}
