// Stand-in for Minecraft's Font: measures text (6 pixels a character, formatting codes take none) and records the text it draws.
package net.minecraft.client.gui;

import org.joml.Matrix4f;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import standin.Records;

public class Font {
	public enum DisplayMode {
		NORMAL
	}

	/**
	 * Counts 6 pixels per character, unlike Minecraft's Font, which sums each glyph's own width.
	 */
	public int m_92895_(String text) {
		int width = 0;
		for (int i = 0; i < text.length(); i++)
			if (text.charAt(i) == '\u00a7')
				i++;
			else
				width += 6;
		return width;
	}

	public int m_92852_(FormattedText text) {
		return m_92895_(text.getString());
	}

	public int m_272077_(Component text, float x, float y, int color, boolean shadow, Matrix4f matrix, MultiBufferSource buffer, DisplayMode mode, int backgroundColor, int packedLight) {
		return draw(text.getString(), x, y, color, shadow);
	}

	/** Records the text as drawn; returns the x where it ends. */
	public int draw(String text, float x, float y, int color, boolean shadow) {
		Records.add("render gui text \"" + text + "\" at " + number(x) + " " + number(y) + " colour " + Integer.toHexString(color) + (shadow ? " shadow" : ""));
		return (int) x + m_92895_(text);
	}

	public static String number(float f) {
		return f == (int) f ? String.valueOf((int) f) : String.valueOf(f);
	}
}
