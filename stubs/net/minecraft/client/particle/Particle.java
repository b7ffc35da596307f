// Stand-in for Minecraft's Particle: position, motion, colour, age and lifetime of a client-only effect, moved each tick without collisions.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
	protected double f_107209_, f_107210_, f_107211_;
	protected double f_107212_, f_107213_, f_107214_;
	protected double f_107215_, f_107216_, f_107217_;
	protected boolean f_107219_ = true;
	protected boolean f_107220_;
	protected final RandomSource f_107223_ = RandomSource.m_216327_();
	protected int f_107224_;
	protected int f_107225_ = 20;
	protected float f_107226_;
	protected float f_107227_ = 1, f_107228_ = 1, f_107229_ = 1, f_107230_ = 1;
	protected float bbWidth = 0.6f, bbHeight = 1.8f;

	protected Particle(ClientLevel level, double x, double y, double z) {
		f_107209_ = f_107212_ = x;
		f_107210_ = f_107213_ = y;
		f_107211_ = f_107214_ = z;
	}

	protected void m_107250_(float width, float height) {
		bbWidth = width;
		bbHeight = height;
	}

	public void m_5989_() {
		f_107209_ = f_107212_;
		f_107210_ = f_107213_;
		f_107211_ = f_107214_;
		if (f_107224_++ >= f_107225_) {
			remove();
			return;
		}
		f_107216_ -= 0.04 * f_107226_;
		f_107212_ += f_107215_;
		f_107213_ += f_107216_;
		f_107214_ += f_107217_;
		// Fixed 0.98 damping and no ground slowdown, unlike Minecraft's particle, which uses its
		// friction field.
		f_107215_ *= 0.98;
		f_107216_ *= 0.98;
		f_107217_ *= 0.98;
	}

	public abstract void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks);

	public abstract ParticleRenderType m_7556_();

	protected int m_6355_(float partialTick) {
		// Always full brightness, unlike Minecraft's, which reads the light at the particle's
		// position.
		return 15728880;
	}

	public void remove() {
		f_107220_ = true;
	}

	public boolean isAlive() {
		return !f_107220_;
	}
}
