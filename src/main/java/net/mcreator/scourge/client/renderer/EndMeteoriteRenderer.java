/*
 * Renders EndMeteoriteEntity with a spinning model: AnimatedModel plays
 * end_meteoriteAnimation.rotating from the entity's animationState0 before the model's own posing.
 * The base pass uses end_meteorite.png. An added layer always draws the model a second time with
 * the same image under the render type from m_110458_, with no HasBornProcedure gate.
 */
package net.mcreator.scourge.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.scourge.client.model.Modelend_meteorite;
import net.mcreator.scourge.client.model.animations.end_meteoriteAnimation;
import net.mcreator.scourge.entity.EndMeteoriteEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class EndMeteoriteRenderer extends MobRenderer<EndMeteoriteEntity, Modelend_meteorite<EndMeteoriteEntity>> {

	/**
	 * The same image as LAYER_TEXTURE, so the base pass and the layer sample one texture.
	 */
	private final ResourceLocation entityTexture = new ResourceLocation("scourge:textures/entities/end_meteorite.png");

	public EndMeteoriteRenderer(EntityRendererProvider.Context context) {
		super(context, new EndMeteoriteRenderer.AnimatedModel(context.m_174023_(Modelend_meteorite.LAYER_LOCATION)), 0f);
		m_115326_(new RenderLayer<EndMeteoriteEntity, Modelend_meteorite<EndMeteoriteEntity>>(this) {

			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("scourge:textures/entities/end_meteorite.png");

			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, EndMeteoriteEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {

				// Nothing gates this on entity state, so the pass runs every frame the entity is
				// rendered; the render type differs from the m_110488_ used by the laser layers.
				VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
				this.m_117386_().m_7695_(poseStack, vertexConsumer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(EndMeteoriteEntity entity) {
		return entityTexture;
	}

	private static final class AnimatedModel extends Modelend_meteorite<EndMeteoriteEntity> {

		private final ModelPart root;

		/**
		 * Poses the shared root with keyframe animation and is run before the model's own m_6973_
		 * each frame.
		 */
		private final HierarchicalModel animator = new HierarchicalModel<EndMeteoriteEntity>() {

			@Override
			public ModelPart m_142109_() {
				// Read when the animator runs, after the constructor has stored root.
				return root;
			}

			@Override
			public void m_6973_(EndMeteoriteEntity entity, float f, float f1, float ticks, float f3, float f4) {
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Parts first go through m_233569_, and then the rotation plays at speed 1f
				// against ticks, with its timing taken from animationState0.
				this.m_233385_(entity.animationState0, end_meteoriteAnimation.rotating, ticks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void m_6973_(EndMeteoriteEntity entity, float f, float f1, float ticks, float f3, float f4) {
			this.animator.m_6973_(entity, f, f1, ticks, f3, f4);
			// The animation is applied first, and Modelend_meteorite's own m_6973_ is layered on
			// top of that pose.
			super.m_6973_(entity, f, f1, ticks, f3, f4);
		}
	}
}
