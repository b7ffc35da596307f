// Stand-in for Minecraft's MultiBufferSource: hands out a vertex consumer per render type; the host's BufferSource keeps what was drawn, in order.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType type);

	class BufferSource implements MultiBufferSource {
		private final List<Map.Entry<RenderType, VertexConsumer>> drawn = new ArrayList<>();

		@Override
		public VertexConsumer m_6299_(RenderType type) {
			// This gives a new consumer on every call, even for a type already asked for, while
			// the game reuses one per type.
			VertexConsumer consumer = new VertexConsumer();
			drawn.add(Map.entry(type, consumer));
			return consumer;
		}

		/** What was drawn since the last call, in order. */
		public List<Map.Entry<RenderType, VertexConsumer>> endBatch() {
			List<Map.Entry<RenderType, VertexConsumer>> batch = List.copyOf(drawn);
			drawn.clear();
			return batch;
		}
	}
}
