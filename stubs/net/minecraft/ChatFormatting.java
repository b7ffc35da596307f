// Stand-in for Minecraft's ChatFormatting: the formatting codes the mod compares against, with their colours.
package net.minecraft;

public enum ChatFormatting {
	/**
	 * Only this one code exists here, unlike the game's full set of colours and styles.
	 */
	DARK_GRAY(0x555555);

	private final Integer color;

	ChatFormatting(Integer color) {
		this.color = color;
	}

	public Integer m_126665_() {
		return color;
	}
}
