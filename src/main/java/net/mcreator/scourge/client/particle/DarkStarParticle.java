/*
 * Client-side particle that moves at its spawn velocity and cycles through four sprite frames. The
 * nested provider keeps the sprite set and builds one particle per m_6966_ call. The constructor
 * fixes the box, f_107663_, f_107225_ and velocity, and takes a starting sprite. Each m_5989_ tick
 * runs the superclass update first, then picks a frame from f_107224_.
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
public class DarkStarParticle extends TextureSheetParticle {
	/**
	 * Read again on every tick by m_5989_, not only at construction, so it must be the set that
	 * holds all four frames.
	 */
	private final SpriteSet spriteSet;

	public static DarkStarParticleProvider provider(SpriteSet spriteSet) {
		return new DarkStarParticleProvider(spriteSet);
	}

	public static class DarkStarParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public DarkStarParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new DarkStarParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected DarkStarParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(1F, 1F);
		this.f_107663_ = 0.6F;
		this.f_107225_ = 11;
		this.f_107226_ = 0F;
		this.f_107219_ = false;
		// Each spawn speed is multiplied by 1, so the velocity given to m_6966_ carries over
		// unchanged.
		this.f_107215_ = vx * 1;
		this.f_107216_ = vy * 1;
		this.f_107217_ = vz * 1;
		this.m_108339_(spriteSet);
	}

	@Override
	public int m_6355_(float partialTick) {
		// Packs 240 into both halves of the int: 240 << 16 is 15728640, and OR-ing in 240 gives
		// 15728880, whatever partialTick is.
		return 240 << 16 | 240;
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// f_107224_ / 4 % 4 + 1 stays in 1..4 and holds each frame for four ticks: 0-3 give 1, 5
		// gives 2, 15 gives 4, and 16 wraps back to 1. No frame is chosen once f_107220_ is true.
		if (!this.f_107220_)
			this.m_108337_(this.spriteSet.m_5819_(this.f_107224_ / 4 % 4 + 1, 4));
	}
}
