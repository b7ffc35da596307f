// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and the flat worlds use.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block(false);
	public static final Block f_50626_ = new Block(false);
	public static final Block f_50069_ = new Block(true);
	public static final Block f_50752_ = new Block(true);
	public static final Block f_49999_ = new Block(true);
	public static final Block f_50050_ = new Block(false);

	public static boolean occludes(Block block) {
		return block.occludes;
	}
}
