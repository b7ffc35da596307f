// Stand-in for Minecraft's ChunkSource: every chunk of the flat worlds is there.
package net.minecraft.world.level.chunk;

public abstract class ChunkSource {
	public boolean m_5563_(int chunkX, int chunkZ) {
		return true;
	}
}
