/*
 * Builds and draws a client-only flat circle particle that starts with zero speed and is sized and
 * oriented by two procedures. The provider hands each new particle its sprite set, and the
 * constructor fixes f_107225_ at 60 and zeroes gravity and speed. Each frame, m_5744_ turns the
 * Vec3 from ShockWaveDirectionProcedure into a rotation and draws two quads through
 * renderRotatedQuad. The second quad is turned half a turn so the circle has a face pointing each
 * way. Quad size comes from m_5902_, which scales VoidCircleScaleProcedure's result for f_107224_
 * by 0.15.
 */
package net.mcreator.scourge.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.scourge.procedures.ShockWaveDirectionProcedure;
import net.mcreator.scourge.procedures.VoidCircleScaleProcedure;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Quaternionf;
import org.joml.Vector3f;

@OnlyIn(Dist.CLIENT)
public class VoidCircleParticle extends TextureSheetParticle {

	private final SpriteSet spriteSet;

	public static VoidCircleParticleProvider provider(SpriteSet spriteSet) {
		return new VoidCircleParticleProvider(spriteSet);
	}

	/**
	 * One provider exists per sprite set, and every circle it spawns shares that set.
	 */
	public static class VoidCircleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public VoidCircleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// The spawn speeds are passed on, but the constructor multiplies them by zero.
			return new VoidCircleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected VoidCircleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;

		m_107250_(20.0F, 2.0F);
		// Fixed at 60 for every circle, with none of the random spread VoidFlame2Particle uses.
		f_107225_ = 60;
		f_107226_ = 0.0F;
		f_107219_ = false;

		// Multiplying by 0.0 zeroes each speed whatever the spawner passes, for example 3.0 * 0.0
		// = 0.0.
		f_107215_ = vx * 0.0;
		f_107216_ = vy * 0.0;
		f_107217_ = vz * 0.0;

		m_108335_(spriteSet);
	}

	@Override
	public int m_6355_(float partialTick) {
		// Constant and independent of partialTick; renderRotatedQuad reads it once per quad and
		// writes it into all four vertices.
		return 0xF000F0;
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public float m_5902_(float scale) {
		// The argument is ignored, so the size depends only on f_107224_: a procedure result of 10
		// gives 0.15 * 10 = 1.5, which renderRotatedQuad uses as the quad's half-width.
		return 0.15f * (float) VoidCircleScaleProcedure.execute(f_107224_);
	}

	@Override
	public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
		// Obtenir la direction
		Vec3 direction = ShockWaveDirectionProcedure.execute();

		// Face avant, orientée selon la direction
		Quaternionf frontRotation = new Quaternionf().rotationXYZ((float) direction.m_7096_(), (float) direction.m_7098_(), (float) direction.m_7094_());
		renderRotatedQuad(buffer, camera, frontRotation, partialTicks);

		// Face arrière (retournée de 180° autour de Y)
		Quaternionf flippedFrontRotation = new Quaternionf(frontRotation).mul(new Quaternionf().rotateY((float) Math.PI));
		// The copy leaves frontRotation intact, and multiplying by rotateY(PI) on the right turns
		// the quad inside its own frame first, so corner (1, -1) lands where (-1, -1) was and the
		// winding reverses.
		renderRotatedQuad(buffer, camera, flippedFrontRotation, partialTicks);
	}

	/**
	 * Draws one four-vertex quad centered on the particle, with the given rotation, the size from
	 * m_5902_, the current sprite's UV bounds and the fixed light value.
	 */
	private void renderRotatedQuad(VertexConsumer buffer, Camera camera, Quaternionf rotation, float partialTicks) {
		// Position de la caméra
		Vec3 camPos = camera.m_90583_();

		// Position de la particule interpolée
		float x = (float) (Mth.m_14139_(partialTicks, f_107209_, f_107212_) - camPos.m_7096_());
		// Each axis is interpolated by partialTicks between its previous and current field and
		// then taken relative to the camera position.
		float y = (float) (Mth.m_14139_(partialTicks, f_107210_, f_107213_) - camPos.m_7098_());
		float z = (float) (Mth.m_14139_(partialTicks, f_107211_, f_107214_) - camPos.m_7094_());

		// partialTicks goes in as m_5902_'s scale argument, which that method ignores.
		float size = m_5902_(partialTicks);
		float minU = m_5970_();
		float maxU = m_5952_();
		float minV = m_5951_();
		float maxV = m_5950_();
		int light = m_6355_(partialTicks);

		// Coins du quad
		float[][] corners = {{1.0f, -1.0f}, {1.0f, 1.0f}, {-1.0f, 1.0f}, {-1.0f, -1.0f}};

		// UV pour chaque coin
		float[][] uvs = {{maxU, maxV}, {maxU, minV}, {minU, minV}, {minU, maxV}};

		// corners and uvs share index i, so corner (1, 1) gets (maxU, minV) and corner (-1, -1)
		// gets (minU, maxV).
		for (int i = 0; i < 4; i++) {
			Vector3f pos = new Vector3f(corners[i][0], corners[i][1], 0.0f);

			// The unit corner is rotated and scaled before x, y, z are added, so the quad pivots
			// on the particle's center; with size 1.5 a corner sits 1.5 units per axis from that
			// center before the offset.
			pos.rotate(rotation);
			pos.mul(size);
			pos.add(x, y, z);

			// Every vertex gets the same f_107227_ to f_107230_ values and the same light, so tint
			// and brightness are even across the quad.
			buffer.m_5483_(pos.x(), pos.y(), pos.z()).m_7421_(uvs[i][0], uvs[i][1]).m_85950_(f_107227_, f_107228_, f_107229_, f_107230_).m_85969_(light).m_5752_();
		}
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
	}
}
