// Stand-in for Minecraft's SingleQuadParticle: a particle drawn as one camera-facing square of half-size getQuadSize.
package net.minecraft.client.particle;

import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public abstract class SingleQuadParticle extends Particle {
	protected float f_107663_;

	protected SingleQuadParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
		f_107663_ = 0.1f * (1 + (float) f_107223_.m_188500_());
	}

	public float m_5902_(float partialTicks) {
		return f_107663_;
	}

	protected abstract float m_5970_();

	protected abstract float m_5952_();

	protected abstract float m_5951_();

	protected abstract float m_5950_();

	@Override
	public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
		Vec3 cam = camera.m_90583_();
		Vector3f centre = new Vector3f((float) (Mth.m_14139_(partialTicks, f_107209_, f_107212_) - cam.f_82479_), (float) (Mth.m_14139_(partialTicks, f_107210_, f_107213_) - cam.f_82480_),
				(float) (Mth.m_14139_(partialTicks, f_107211_, f_107214_) - cam.f_82481_));
		float size = m_5902_(partialTicks);
		float[][] corners = {{1, -1}, {1, 1}, {-1, 1}, {-1, -1}};
		for (float[] c : corners) {
			// Each corner is turned only by the camera's rotation. The game also turns the quad
			// about its facing axis by the particle's roll when that is not zero.
			Vector3f v = new Vector3f(c[0], c[1], 0).rotate(camera.rotation()).mul(size).add(centre);
			buffer.m_5483_(v.x, v.y, v.z).m_7421_(c[0] > 0 ? m_5952_() : m_5970_(), c[1] > 0 ? m_5951_() : m_5950_()).m_85950_(f_107227_, f_107228_, f_107229_, f_107230_).m_85969_(m_6355_(partialTicks)).m_5752_();
		}
	}
}
