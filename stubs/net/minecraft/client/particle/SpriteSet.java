// Stand-in for Minecraft's SpriteSet: the sprites a particle type's json lists.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
	/** The sprite for this point of a life: index age * (count - 1) / lifetime. */
	TextureAtlasSprite m_5819_(int age, int lifetime);

	TextureAtlasSprite get(RandomSource random);
}
