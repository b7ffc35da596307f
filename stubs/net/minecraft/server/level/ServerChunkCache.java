// Stand-in for Minecraft's ServerChunkCache: here the entity tracker that tells the client.
package net.minecraft.server.level;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.chunk.ChunkSource;
import standin.Records;

public class ServerChunkCache extends ChunkSource {
	public void m_8394_(Entity entity, Packet<?> packet) {
		Records.add("packet " + packet.getClass().getSimpleName() + " for " + entity.m_19879_());
	}

	/**
	 * Empty here; the game stops tracking the entity.
	 */
	public void m_8443_(Entity entity) {
	}
}
