// Stand-in for Forge's ForgeRegistry: one registry of the game, ids kept in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V>, Registry<V> {
	private static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new LinkedHashMap<>();
	private final ResourceKey<? extends Registry<V>> key;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> ids = new java.util.IdentityHashMap<>();

	public ForgeRegistry(ResourceKey<? extends Registry<V>> key) {
		this.key = key;
		BY_KEY.put(key, this);
	}

	public ForgeRegistry(String name) {
		this(ResourceKey.m_135788_(new ResourceLocation(name)));
	}

	public static ForgeRegistry<?> byKey(ResourceKey<?> key) {
		return BY_KEY.get(key);
	}

	public static Collection<ForgeRegistry<?>> all() {
		return BY_KEY.values();
	}

	public ResourceKey<? extends Registry<V>> getRegistryKey() {
		return key;
	}

	public void register(ResourceLocation id, V value) {
		if (entries.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.m_135782_());
		entries.put(id, value);
		ids.put(value, id);
	}

	/** Takes an entry out again (a stand-in of another mod switched off). */
	public void remove(ResourceLocation id) {
		ids.remove(entries.remove(id));
	}

	@Override
	public ResourceLocation getKey(V value) {
		// Null for an unregistered value; Forge's defaulted registries give their default key.
		return ids.get(value);
	}

	@Override
	public V getValue(ResourceLocation id) {
		// Null for an unknown id; Forge's defaulted registries, such as items and blocks, give
		// their default entry instead.
		return entries.get(id);
	}

	@Override
	public boolean containsKey(ResourceLocation id) {
		return entries.containsKey(id);
	}

	@Override
	public Collection<V> getValues() {
		return entries.values();
	}

	public Map<ResourceLocation, V> getEntries() {
		return entries;
	}

	@Override
	public Holder.Reference<V> m_246971_(ResourceKey<V> entryKey) {
		V value = entries.get(entryKey.m_135782_());
		if (value == null)
			throw new IllegalStateException("Missing key in " + key.m_135782_() + ": " + entryKey.m_135782_());
		return new Holder.Reference<>(entryKey, value);
	}
}
