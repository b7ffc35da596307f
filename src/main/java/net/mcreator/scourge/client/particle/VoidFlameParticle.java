/*
 * Spawns a client-only flame particle that steps through a seven-frame sprite set as f_107224_
 * grows. The constructor sets f_107225_ to 20, f_107226_ to -1, f_107219_ to false and the speed
 * to a fifth of the spawn speed. Each tick, m_5989_ runs the superclass tick first and then picks
 * the frame from f_107224_.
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
public class VoidFlameParticle extends TextureSheetParticle {

	private final SpriteSet spriteSet;

	public static VoidFlameParticleProvider provider(SpriteSet spriteSet) {
		return new VoidFlameParticleProvider(spriteSet);
	}

	public static class VoidFlameParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public VoidFlameParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new VoidFlameParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected VoidFlameParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;

		m_107250_(0.4f, 0.4f);
		// Triples whatever f_107663_ the superclass constructor left, so the result depends on
		// that earlier value.
		this.f_107663_ *= 3.f;

		this.f_107225_ = 20;
		f_107226_ = -1F;
		f_107219_ = false;

		// Each speed is scaled by 0.2, so a spawn speed of 0.5 becomes 0.1.
		f_107215_ = vx * 0.2;
		f_107216_ = vy * 0.2;
		f_107217_ = vz * 0.2;

		// The set is also kept in the field because m_5989_ picks a new frame from it every tick.
		m_108339_(spriteSet);
	}

	@Override
	public int m_6355_(float partialTick) {
		return 15728880;
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		if (!this.f_107220_) {
			// Integer division moves one frame per 3 steps of f_107224_, % 7 wraps, and + 1 shifts
			// to 1..7. Age 10 gives 10 / 3 = 3, 3 % 7 = 3, frame 4 of 7, and age 21 wraps back to
			// frame 1. The frame changes only while f_107220_ is false.
			this.m_108337_(spriteSet.m_5819_((this.f_107224_ / 3 % 7) + 1, 7));
		}
	}
}
