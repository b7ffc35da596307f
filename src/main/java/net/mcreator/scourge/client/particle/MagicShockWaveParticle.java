/*
 * A client-only textured particle. The provider builds one particle per spawn, all sharing the
 * provider's sprite set. Each particle zeroes its motion and picks a sprite from that set, once in
 * the constructor and again on each m_5989_ pass.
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
public class MagicShockWaveParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static MagicShockWaveParticleProvider provider(SpriteSet spriteSet) {
		return new MagicShockWaveParticleProvider(spriteSet);
	}

	/**
	 * Holds the sprite set handed to provider and passes the same set to every particle it
	 * creates.
	 */
	public static class MagicShockWaveParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public MagicShockWaveParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new MagicShockWaveParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected MagicShockWaveParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(2F, 2F);
		// Only this particle sets f_107663_; the shock wave classes leave it as the superclass
		// sets it.
		this.f_107663_ = 3F;
		this.f_107225_ = 10;
		this.f_107226_ = 0F;
		this.f_107219_ = false;
		// Multiplying by 0 sets these fields to 0 for any finite speed the provider passes in.
		this.f_107215_ = vx * 0;
		this.f_107216_ = vy * 0;
		this.f_107217_ = vz * 0;
		this.m_108339_(spriteSet);
	}

	@Override
	public int m_6355_(float partialTick) {
		// Packs 240 into both 16-bit halves: 240 << 16 is 15728640, and or-ing in 240 gives
		// 15728880.
		return 240 << 16 | 240;
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// The sprite set is kept as a field for this call, which reselects from it after the
		// superclass step while f_107220_ is false.
		if (!this.f_107220_)
			this.m_108339_(this.spriteSet);
	}
}
