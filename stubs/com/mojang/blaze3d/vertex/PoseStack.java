// Stand-in for Mojang's PoseStack: a stack of model-to-camera matrices (joml) that renderers push, transform and pop.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
	/**
	 * Only a pose matrix is kept per entry; the game's PoseStack also keeps a normal matrix with
	 * each one.
	 */
	private final Deque<Matrix4f> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new Matrix4f());
	}

	public void m_85841_(float x, float y, float z) {
		poses.peek().scale(x, y, z);
	}

	public void translate(double x, double y, double z) {
		poses.peek().translate((float) x, (float) y, (float) z);
	}

	public void rotate(Quaternionf rotation) {
		poses.peek().rotate(rotation);
	}

	public void m_85836_() {
		poses.push(new Matrix4f(poses.peek()));
	}

	public void m_85849_() {
		poses.pop();
	}

	public Matrix4f pose() {
		return poses.peek();
	}
}
