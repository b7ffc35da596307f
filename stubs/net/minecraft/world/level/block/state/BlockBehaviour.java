// Stand-in for Minecraft's BlockBehaviour (holds BlockStateBase).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public abstract class BlockBehaviour {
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
