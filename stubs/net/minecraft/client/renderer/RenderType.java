// Stand-in for Minecraft's RenderType: how something is drawn (a name) and with which texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/**
 * This holds only a name and a texture, while the game's render types also carry a vertex format,
 * shaders and blending.
 */
public record RenderType(String name, ResourceLocation texture) {
	public static RenderType m_110452_(ResourceLocation texture) {
		return new RenderType("entity_cutout", texture);
	}

	public static RenderType m_110458_(ResourceLocation texture) {
		return new RenderType("entity_cutout_no_cull", texture);
	}

	public static RenderType m_110488_(ResourceLocation texture) {
		return new RenderType("eyes", texture);
	}

	/** An item drawn flat, as an item model's sprite. */
	public static RenderType item(ResourceLocation texture) {
		return new RenderType("item", texture);
	}

	@Override
	public String toString() {
		return name + " " + texture;
	}
}
