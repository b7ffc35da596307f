/*
 * Client-side particle whose size tracks f_107224_ and whose orientation tracks
 * ShockWaveDirectionProcedure, both read anew on every render. m_5744_ builds a rotation from the
 * direction and draws the square twice through renderRotatedQuad, the second time with an added
 * half turn about Y. Inside that helper, the call to m_5902_ reaches this class's override, so the
 * drawn size follows VoidCircleScaleProcedure. Velocity is zeroed, f_107225_ is 70, and ticking
 * only runs the superclass.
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

/**
 * Client-only square drawn on both faces. It is tilted by ShockWaveDirectionProcedure and sized
 * from VoidCircleScaleProcedure by f_107224_.
 */
@OnlyIn(Dist.CLIENT)
public class MagicCircleParticle extends TextureSheetParticle {
	/**
	 * Used only by m_108335_ in the constructor.
	 */
	private final SpriteSet spriteSet;

	public static MagicCircleParticleProvider provider(SpriteSet spriteSet) {
		return new MagicCircleParticleProvider(spriteSet);
	}

	public static class MagicCircleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public MagicCircleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new MagicCircleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected MagicCircleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		// f_107663_ is not set here because m_5902_ is overridden to compute the size on its own.
		this.m_107250_(2F, 2F);
		this.f_107225_ = 70;
		this.f_107226_ = 0F;
		this.f_107219_ = false;
		// All three speeds become 0, so the circle stays at its spawn point.
		this.f_107215_ = vx * 0;
		this.f_107216_ = vy * 0;
		this.f_107217_ = vz * 0;
		this.m_108335_(spriteSet);
	}

	@Override
	public int m_6355_(float partialTick) {
		// Fixed at 15728880 (240 << 16 | 240), the light given to each vertex.
		return 240 << 16 | 240;
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public float m_5902_(float scale) {
		// The partial tick passed in is ignored, so the size changes only when f_107224_ does. For
		// example, a procedure result of 10 gives 1.5 here and a drawn side of 3.
		return 0.15F * (float) VoidCircleScaleProcedure.execute(this.f_107224_);
	}

	/**
	 * The direction is fetched each frame; its x, y and z are angles for rotationXYZ, so (0, 0, 0)
	 * leaves the square in the XY plane.
	 */
	@Override
	public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {

		// 1. Grab direction vector
		Vec3 vec = ShockWaveDirectionProcedure.execute();

		// 2. Direction-based tilt
		Quaternionf tilt = new Quaternionf().rotationXYZ((float) vec.m_7096_(), (float) vec.m_7098_(), (float) vec.m_7094_());

		// ----- Draw FRONT side -----
		renderRotatedQuad(buffer, camera, tilt, partialTicks);

		// ----- Draw BACK side -----
		// Flip by 180° on Y to see it correctly from the other side
		Quaternionf flippedTilt = new Quaternionf(tilt).mul(new Quaternionf().rotateY((float) Math.PI));
		// A half turn about Y maps (x, y) to (-x, y), so this copy has the opposite winding and
		// covers the other face.
		renderRotatedQuad(buffer, camera, flippedTilt, partialTicks);
	}

	/**
	 * Rotation, then scale, then offset: this order keeps the square centred on the particle.
	 */
	private void renderRotatedQuad(VertexConsumer buffer, Camera camera, Quaternionf rotation, float partialTicks) {
		Vec3 camPos = camera.m_90583_();

		// Blends f_107209_ and f_107212_ by partialTicks and subtracts the camera position; y and
		// z do the same with their own fields.
		float cx = (float) (Mth.m_14139_(partialTicks, this.f_107209_, this.f_107212_) - camPos.m_7096_());
		float cy = (float) (Mth.m_14139_(partialTicks, this.f_107210_, this.f_107213_) - camPos.m_7098_());
		float cz = (float) (Mth.m_14139_(partialTicks, this.f_107211_, this.f_107214_) - camPos.m_7094_());

		// Dispatches to the override above, so this is 0.15 × VoidCircleScaleProcedure's result,
		// and the side is twice that.
		float size = this.m_5902_(partialTicks);
		float u0 = this.m_5970_(), u1 = this.m_5952_();
		float v0 = this.m_5951_(), v1 = this.m_5950_();
		int light = this.m_6355_(partialTicks);

		// Counterclockwise from +Z, beginning at bottom-right.
		float[][] corners = {{1, -1}, {1, 1}, {-1, 1}, {-1, -1}};

		// u1 goes with the +x corners and v1 with the -y corners, matched by index.
		float[][] uvs = {{u1, v1}, {u1, v0}, {u0, v0}, {u0, v1}};

		for (int i = 0; i < 4; i++) {
			// Each unit corner is rotated first so the spin stays about the circle's centre.
			Vector3f v = new Vector3f(corners[i][0], corners[i][1], 0).rotate(rotation).mul(size).add(cx, cy, cz);

			buffer.m_5483_(v.x(), v.y(), v.z()).m_7421_(uvs[i][0], uvs[i][1]).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_).m_85969_(light).m_5752_();
		}
	}

	@Override
	public void m_5989_() {
		// Nothing beyond the base tick, so the sprite is unchanged.
		super.m_5989_();
	}
}
