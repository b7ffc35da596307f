// Stand-in for Minecraft's TextureSheetParticle: a quad particle showing one sprite of its sprite set.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends SingleQuadParticle {
	protected TextureAtlasSprite sprite;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public TextureAtlasSprite sprite() {
		return sprite;
	}

	protected void m_108337_(TextureAtlasSprite sprite) {
		this.sprite = sprite;
	}

	protected void m_108335_(SpriteSet sprites) {
		m_108337_(sprites.get(f_107223_));
	}

	public void m_108339_(SpriteSet sprites) {
		if (!f_107220_)
			m_108337_(sprites.m_5819_(f_107224_, f_107225_));
	}

	@Override
	protected float m_5970_() {
		return sprite.u0();
	}

	@Override
	protected float m_5952_() {
		return sprite.u1();
	}

	@Override
	protected float m_5951_() {
		return sprite.v0();
	}

	@Override
	protected float m_5950_() {
		return sprite.v1();
	}
}
