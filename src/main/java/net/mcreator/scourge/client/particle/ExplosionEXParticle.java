/*
 * Client-side particle that plays a fifteen-frame sprite animation, one frame per tick, while
 * moving at its spawn velocity. The provider holds the sprite set and builds each particle through
 * m_6966_. Each m_5989_ call runs the superclass tick first and then derives the frame from
 * f_107224_.
 */
package net.mcreator.scourge.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ExplosionEXParticle extends TextureSheetParticle {
	/**
	 * Kept for m_5989_, which asks it for a new frame on every tick.
	 */
	private final SpriteSet spriteSet;

	public static ExplosionEXParticleProvider provider(SpriteSet spriteSet) {
		return new ExplosionEXParticleProvider(spriteSet);
	}

	public static class ExplosionEXParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public ExplosionEXParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new ExplosionEXParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected ExplosionEXParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(1F, 1F);
		this.f_107663_ = 2.25F;
		this.f_107225_ = 14;
		this.f_107226_ = 0F;
		this.f_107219_ = false;
		// Factor 1 passes the spawn speed straight through.
		this.f_107215_ = vx * 1;
		this.f_107216_ = vy * 1;
		this.f_107217_ = vz * 1;
		this.m_108339_(spriteSet);
	}

	@Override
	public int m_6355_(float partialTick) {
		// 240 << 16 | 240 = 15728880, fixed for every partial tick.
		return 240 << 16 | 240;
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// f_107224_ / 1 % 15 + 1 advances one frame per tick within 1..15: 0 gives 1, 14 gives 15,
		// and 15 wraps to 1. With f_107225_ set to 14, ticks 0 to 14 cover all fifteen frames
		// once. Frames stop changing while f_107220_ is true.
		if (!this.f_107220_)
			this.m_108337_(this.spriteSet.m_5819_(this.f_107224_ / 1 % 15 + 1, 15));
	}
}
