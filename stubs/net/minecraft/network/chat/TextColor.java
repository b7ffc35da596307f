// Stand-in for Minecraft's TextColor: an RGB text colour.
package net.minecraft.network.chat;

public class TextColor {
	private final int value;

	public TextColor(int value) {
		this.value = value;
	}

	public int m_131265_() {
		return value;
	}
}
