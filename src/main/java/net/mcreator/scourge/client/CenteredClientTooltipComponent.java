/*
 * Draws one tooltip line centred inside the width carried by its CenteredTooltipData. It reports
 * that shared width, so all lines built together line up.
 */
package net.mcreator.scourge.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;

import org.joml.Matrix4f;

public class CenteredClientTooltipComponent implements ClientTooltipComponent {

    private final Component text;
    private final int maxWidth;

    public CenteredClientTooltipComponent(CenteredTooltipData data) {
        this.text = data.text();
        this.maxWidth = data.maxWidth();
    }

    @Override
    public int m_142069_(Font font) {
        // Every line reports the common maxWidth rather than its own text width.
        return this.maxWidth;
    }

    @Override
    public int m_142103_() {
        return 9 + 2;
    }

    @Override
    public void m_142440_(Font font, int x, int y, Matrix4f matrix4f, MultiBufferSource.BufferSource buffer) {
        int textWidth = font.m_92852_(this.text);
        // For a maxWidth of 120 and an 80-pixel line, offSetX is 20; a line wider than maxWidth
        // gets a negative offset.
        int offSetX = (this.maxWidth - textWidth) / 2;
        font.m_272077_(this.text, (float)(x + offSetX), (float)y, -1, true, matrix4f, buffer, Font.DisplayMode.NORMAL, 0, 15728880);
    }

    @Override
    public void m_183452_(Font font, int x, int y, GuiGraphics guiGraphics) { }
}
