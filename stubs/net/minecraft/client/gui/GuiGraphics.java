// Stand-in for Minecraft's GuiGraphics: records the textured rectangles and text the GUI draws.
package net.minecraft.client.gui;

import net.minecraft.resources.ResourceLocation;
import standin.Client;
import standin.Records;

public class GuiGraphics {
	/**
	 * Only records the blit, while Minecraft's GuiGraphics draws the texture region.
	 */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		Records.add("render gui blit " + texture + Client.missing(texture) + " at " + x + " " + y + " size " + width + "x" + height + " from " + Font.number(u) + " " + Font.number(v) + " of " + textureWidth + "x" + textureHeight);
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		return font.draw(text, x, y, color, shadow);
	}
}
