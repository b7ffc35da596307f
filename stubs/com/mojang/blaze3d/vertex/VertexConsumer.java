// Stand-in for Mojang's VertexConsumer: instead of filling a GPU buffer it counts the vertices drawn into it and their extent.
package com.mojang.blaze3d.vertex;

import org.joml.Vector3f;

public class VertexConsumer {
	private int vertices;
	private int overlay = -1;
	private final Vector3f min = new Vector3f(Float.POSITIVE_INFINITY), max = new Vector3f(Float.NEGATIVE_INFINITY);

	public VertexConsumer m_5483_(double x, double y, double z) {
		min.min(new Vector3f((float) x, (float) y, (float) z));
		max.max(new Vector3f((float) x, (float) y, (float) z));
		return this;
	}

	/**
	 * Texture, colour and light are ignored here, unlike the game's consumer, which writes them
	 * into the vertex data.
	 */
	public VertexConsumer m_7421_(float u, float v) {
		return this;
	}

	public VertexConsumer m_85950_(float red, float green, float blue, float alpha) {
		return this;
	}

	public VertexConsumer m_85969_(int light) {
		return this;
	}

	/** The packed overlay (hurt tint) a model part draws with. */
	public VertexConsumer overlay(int packed) {
		overlay = packed;
		return this;
	}

	public void m_5752_() {
		vertices++;
	}

	public int vertices() {
		return vertices;
	}

	/** What was drawn: the vertex count, the size of the box around the vertices and a red (hurt) overlay. */
	public String describe() {
		String s = vertices + " vertices";
		if (vertices > 0)
			s += String.format(", extent %.2f x %.2f x %.2f", max.x - min.x, max.y - min.y, max.z - min.z);
		return s + (overlay >> 16 == 3 ? ", red overlay" : "");
	}
}
