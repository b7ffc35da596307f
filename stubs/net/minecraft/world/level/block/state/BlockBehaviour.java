// Stand-in for Minecraft's BlockBehaviour (holds BlockStateBase).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public abstract class BlockBehaviour {
	public static class Properties {
		boolean occludes = true;

		public static Properties m_284310_() {
			return new Properties();
		}

		/**
		 * Sound and strength are dropped here; only the occlusion flag is kept.
		 */
		public Properties m_60918_(net.minecraft.world.level.block.SoundType sound) {
			return this;
		}

		public Properties m_60913_(float destroyTime, float explosionResistance) {
			return this;
		}

		public boolean occludes() {
			return occludes;
		}
	}

	public abstract static class BlockStateBase {
		private final Block block;

		protected BlockStateBase(Block block) {
			this.block = block;
		}

		public Block m_60734_() {
			return block;
		}

		public boolean m_60815_() {
			return isOccluding(block);
		}

		protected abstract boolean isOccluding(Block block);
	}
}
