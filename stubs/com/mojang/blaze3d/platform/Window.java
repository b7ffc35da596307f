// Stand-in for Mojang's Window: an 854x480 window at GUI scale 2.
package com.mojang.blaze3d.platform;

public class Window {
	/**
	 * Fixed at 427 here, whereas the game's Window works it out from the framebuffer size and GUI
	 * scale.
	 */
	public int m_85445_() {
		return 427;
	}

	public int m_85446_() {
		return 240;
	}
}
