// Stand-in for Minecraft's LevelChunk: here one view of its level's entity storage.
package net.minecraft.world.level.chunk;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class LevelChunk {
	private final Level level;

	public LevelChunk(Level level) {
		this.level = level;
	}

	/** The only method taking just an Entity: it removes the entity from the level's storage. */
	public void removeEntity(Entity entity) {
		level.entityRemoved(entity);
	}
}
