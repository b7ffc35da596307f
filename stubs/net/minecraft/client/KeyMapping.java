// Stand-in for Minecraft's KeyMapping: a named key that is held down or not and counts its presses until they are consumed.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private boolean isDown;
	private int clickCount;

	/**
	 * Ignores keyCode and category, which Minecraft's KeyMapping keeps.
	 */
	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
	}

	public String name() {
		return name;
	}

	public void m_7249_(boolean isDown) {
		this.isDown = isDown;
	}

	public void click() {
		clickCount++;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
