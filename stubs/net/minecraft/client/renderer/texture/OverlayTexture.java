// Stand-in for Minecraft's OverlayTexture: packed overlay coordinates (white flash u, red hurt tint v).
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int f_118083_ = pack(0, 10);

	public static int pack(int u, int v) {
		return u | v << 16;
	}
}
