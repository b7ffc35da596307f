// Stand-in for Minecraft's ClientLevel: the client's copy of a dimension.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkSource;

public class ClientLevel extends Level {
	private final ChunkSource chunkSource = new ChunkSource() {
	};

	public ClientLevel(ResourceKey<Level> dimension) {
		super(dimension, true);
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	@Override
	public ChunkSource m_7726_() {
		return chunkSource;
	}

	/** Adds an entity made from a spawn packet, firing the join event as the client does. */
	public void addEntity(Entity entity) {
		entity.setLevel(this);
		if (entity.onAddedToWorld())
			entityStorage().put(entity.m_20148_(), entity);
	}
}
