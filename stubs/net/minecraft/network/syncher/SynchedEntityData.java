// Stand-in for Minecraft's SynchedEntityData: an entity's values kept in step with the client.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> LAST_ID = new HashMap<>();
	/** Values by accessor id, read by the client copy. */
	public final Map<Integer, Object> values = new TreeMap<>();
	public boolean dirty;

	public static <T> EntityDataAccessor<T> m_135353_(Class<?> owner, EntityDataSerializer<T> serializer) {
		int id = 0;
		for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass())
			if (LAST_ID.containsKey(c)) {
				id = LAST_ID.get(c) + 1;
				break;
			}
		// No upper bound on the id here, unlike the game, which throws once an id passes 254.
		id = Math.max(id, LAST_ID.getOrDefault(owner, id - 1) + 1);
		LAST_ID.put(owner, id);
		return new EntityDataAccessor<>(id, serializer);
	}

	public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) {
		if (values.containsKey(accessor.id()))
			throw new IllegalArgumentException("Duplicate id value for " + accessor.id() + "!");
		values.put(accessor.id(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> accessor) {
		if (!values.containsKey(accessor.id()))
			throw new IllegalArgumentException("No data item for " + accessor.id());
		return (T) values.get(accessor.id());
	}

	/**
	 * Only the dirty flag is raised here; the game also calls the entity's onSyncedDataUpdated for
	 * the changed accessor.
	 */
	public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) {
		if (!values.containsKey(accessor.id()))
			throw new IllegalArgumentException("No data item for " + accessor.id());
		if (!java.util.Objects.equals(values.put(accessor.id(), value), value))
			dirty = true;
	}
}
