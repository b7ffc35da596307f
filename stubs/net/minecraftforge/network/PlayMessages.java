// Stand-in for Forge's PlayMessages: the spawn message a client entity is made from.
package net.minecraftforge.network;

import net.minecraft.world.entity.Entity;

public class PlayMessages {
	public static class SpawnEntity {
		private final Entity source;

		public SpawnEntity(Entity source) {
			this.source = source;
		}

		/** The server entity this message describes. */
		public Entity source() {
			return source;
		}
	}
}
