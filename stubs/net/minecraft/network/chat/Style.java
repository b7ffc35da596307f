// Stand-in for Minecraft's chat Style: here only the colour, which the stand-in's text never sets.
package net.minecraft.network.chat;

public class Style {
	public static final Style EMPTY = new Style(null);
	private final TextColor color;

	private Style(TextColor color) {
		this.color = color;
	}

	public TextColor m_131135_() {
		return color;
	}
}
