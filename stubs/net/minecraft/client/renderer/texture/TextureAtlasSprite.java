// Stand-in for Minecraft's TextureAtlasSprite: a named sprite; in the stand-in each sprite spans its whole texture.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation name) {
	/**
	 * These are fixed values here, while the game's sprites cover only their own part of an atlas.
	 */
	public float u0() {
		return 0;
	}

	public float u1() {
		return 1;
	}

	public float v0() {
		return 0;
	}

	public float v1() {
		return 1;
	}
}
