/*
 * Spawns a client-only flame particle that keeps the spawn speed it is given, has zero f_107226_
 * and f_107219_ set to true, and gets an f_107225_ near 15 with a random spread. The provider
 * passes each particle the shared sprite set, and the constructor picks its sprite once. Ticking
 * and drawing are left to the superclass; only the light value and render type are fixed here.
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
public class VoidFlame2Particle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static VoidFlame2ParticleProvider provider(SpriteSet spriteSet) {
		return new VoidFlame2ParticleProvider(spriteSet);
	}

	/**
	 * Each provider keeps one sprite set and passes it, together with the raw spawn position and
	 * speeds, to every particle it creates.
	 */
	public static class VoidFlame2ParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public VoidFlame2ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new VoidFlame2Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected VoidFlame2Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;

		m_107250_(0.3f, 0.3f);

		// The random offset is m_188503_(14) minus 7 around 15: a draw of 3 gives 15 + (3 - 7) =
		// 11, and Math.max keeps the result at least 1.
		this.f_107225_ = Math.max(1, 15 + (f_107223_.m_188503_(14) - 7));
		f_107226_ = 0.0f;
		f_107219_ = true;

		// A factor of 1.0 copies the spawn speeds unchanged.
		f_107215_ = vx * 1.0;
		f_107216_ = vy * 1.0;
		f_107217_ = vz * 1.0;

		m_108335_(spriteSet);
	}

	public int m_6355_(float partialTick) {
		// 15728880 equals 0xF000F0, the same constant VoidCircleParticle returns.
		return 15728880;
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	public void m_5989_() {
		super.m_5989_();
	}
}
