// Stand-in for Minecraft's BlockHitResult: where a ray met a block, or missed.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
	private final BlockPos pos;
	private final boolean miss;

	public BlockHitResult(Vec3 location, BlockPos pos, boolean miss) {
		super(location);
		this.pos = pos;
		this.miss = miss;
	}

	public BlockPos m_82425_() {
		return pos;
	}

	public boolean miss() {
		return miss;
	}
}
