// Stand-in for Minecraft's ModelPart: a posed part with boxes and children; drawing it sends each box's six faces to the vertex consumer.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.joml.Quaternionf;
import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class ModelPart {
	/** A box's corners in pixels, already grown by its deformation. */
	public record Cube(float x0, float y0, float z0, float x1, float y1, float z1) {
	}

	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;
	private final PartPose initialPose;
	public float x, y, z, xRot, yRot, zRot, xScale = 1, yScale = 1, zScale = 1;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children, PartPose initialPose) {
		this.cubes = cubes;
		this.children = children;
		this.initialPose = initialPose;
		m_233569_();
	}

	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new java.util.NoSuchElementException("Can't find part " + name);
		return child;
	}

	public Map<String, ModelPart> children() {
		return children;
	}

	public Stream<ModelPart> m_171331_() {
		return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
	}

	public void m_233569_() {
		x = initialPose.x();
		y = initialPose.y();
		z = initialPose.z();
		xRot = initialPose.xRot();
		yRot = initialPose.yRot();
		zRot = initialPose.zRot();
		xScale = yScale = zScale = 1;
	}

	public void offsetPos(Vector3f v) {
		x += v.x;
		y += v.y;
		z += v.z;
	}

	public void offsetRotation(Vector3f v) {
		xRot += v.x;
		yRot += v.y;
		zRot += v.z;
	}

	public void offsetScale(Vector3f v) {
		xScale += v.x;
		yScale += v.y;
		zScale += v.z;
	}

	/**
	 * No visibility flag, so every part is drawn, unlike Minecraft's parts, which can be hidden.
	 */
	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		poseStack.m_85836_();
		poseStack.translate(x / 16, y / 16, z / 16);
		poseStack.rotate(new Quaternionf().rotationZYX(zRot, yRot, xRot));
		poseStack.m_85841_(xScale, yScale, zScale);
		for (Cube cube : cubes) {
			float[] lo = {cube.x0(), cube.y0(), cube.z0()}, hi = {cube.x1(), cube.y1(), cube.z1()};
			for (int face = 0; face < 6; face++) {
				int axis = face / 2, a = (axis + 1) % 3, b = (axis + 2) % 3;
				for (int corner = 0; corner < 4; corner++) {
					float[] p = new float[3];
					p[axis] = face % 2 == 0 ? lo[axis] : hi[axis];
					p[a] = corner == 1 || corner == 2 ? hi[a] : lo[a];
					p[b] = corner >= 2 ? hi[b] : lo[b];
					Vector3f v = poseStack.pose().transformPosition(new Vector3f(p[0] / 16, p[1] / 16, p[2] / 16));
					// Every vertex gets UV 0,0 and no normal, unlike Minecraft's, which maps each
					// face to its texture region and sends its normal.
					buffer.m_5483_(v.x, v.y, v.z).m_85950_(red, green, blue, alpha).m_7421_(0, 0).overlay(packedOverlay).m_85969_(packedLight).m_5752_();
				}
			}
		}
		for (ModelPart child : children.values())
			child.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		poseStack.m_85849_();
	}
}
