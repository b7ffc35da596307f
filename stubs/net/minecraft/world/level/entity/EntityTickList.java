// Stand-in for Minecraft's EntityTickList: the entities a level ticks.
package net.minecraft.world.level.entity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class EntityTickList {
	/** Entities by id; the level adds to it directly. */
	public final Map<Integer, Entity> active = new LinkedHashMap<>();

	/** remove: the mod finds it by this name. */
	public void m_156912_(Entity entity) {
		active.remove(entity.m_19879_());
	}

	public List<Entity> snapshot() {
		return List.copyOf(active.values());
	}
}
