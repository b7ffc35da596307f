// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final BlockState defaultState = new BlockState(this);
	final boolean occludes;

	public Block(boolean occludes) {
		this.occludes = occludes;
	}

	public BlockState m_49966_() {
		return defaultState;
	}
}
