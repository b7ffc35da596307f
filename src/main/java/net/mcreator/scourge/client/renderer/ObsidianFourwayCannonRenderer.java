/*
 * Draws the obsidian cannon at half size with a fixed base texture, plus a skin layer and a glow
 * layer that both appear only once HasBornProcedure returns true for the entity. The model is
 * wrapped in AnimatedModel, which plays the appear and disappear animations from the entity's two
 * animation states on the shared part tree before ModelObsidianFourwayCannon's own setup runs.
 */
package net.mcreator.scourge.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.scourge.client.model.ModelObsidianFourwayCannon;
import net.mcreator.scourge.client.model.animations.ObsidianFourwayCannonAnimation;
import net.mcreator.scourge.entity.ObsidianFourwayCannonEntity;
import net.mcreator.scourge.procedures.HasBornProcedure;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class ObsidianFourwayCannonRenderer extends MobRenderer<ObsidianFourwayCannonEntity, ModelObsidianFourwayCannon<ObsidianFourwayCannonEntity>> {
	private final ResourceLocation entityTexture = new ResourceLocation("scourge:textures/entities/null.png");

	public ObsidianFourwayCannonRenderer(EntityRendererProvider.Context context) {
		// 1.3f is MobRenderer's shadow radius.
		super(context, new AnimatedModel(context.m_174023_(ModelObsidianFourwayCannon.LAYER_LOCATION)), 1.3f);
		this.m_115326_(new RenderLayer<ObsidianFourwayCannonEntity, ModelObsidianFourwayCannon<ObsidianFourwayCannonEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("scourge:textures/entities/obsidian_fourway_cannon.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, ObsidianFourwayCannonEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				// Both layers share this check, so skin and glow appear on the same frame; before
				// it returns true only the base texture is drawn.
				if (HasBornProcedure.execute(entity)) {
					VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					// Uses the fixed OverlayTexture.f_118083_ rather than an overlay worked out
					// from the entity.
					this.m_117386_().m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		this.m_115326_(new RenderLayer<ObsidianFourwayCannonEntity, ModelObsidianFourwayCannon<ObsidianFourwayCannonEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("scourge:textures/entities/obsidian_fourway_cannon_glow.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, ObsidianFourwayCannonEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (HasBornProcedure.execute(entity)) {
					// The glow uses RenderType.m_110488_ where the skin uses m_110458_.
					VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
	}

	@Override
	protected void m_7546_(ObsidianFourwayCannonEntity entity, PoseStack poseStack, float partialTickTime) {
		// Equal factors on all three axes, so the model keeps its proportions at half its size.
		poseStack.m_85841_(0.5F, 0.5F, 0.5F);
	}

	@Override
	public ResourceLocation m_5478_(ObsidianFourwayCannonEntity entity) {
		return entityTexture;
	}

	// Runs the keyframe animations through a hierarchical model that shares this model's root
	private static final class AnimatedModel extends ModelObsidianFourwayCannon<ObsidianFourwayCannonEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator = new HierarchicalModel<ObsidianFourwayCannonEntity>() {
			@Override
			public ModelPart m_142109_() {
				// Read at call time, after the constructor has assigned root, even though this
				// initializer runs before that assignment.
				return root;
			}

			@Override
			public void m_6973_(ObsidianFourwayCannonEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Runs ahead of both animation calls so they start from the state this leaves
				// rather than from the last frame's pose.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// animationState0 plays the appear animation and animationState1 the disappear
				// animation, each advanced by ageInTicks.
				this.m_233385_(entity.animationState0, ObsidianFourwayCannonAnimation.appear, ageInTicks, 1f);
				this.m_233385_(entity.animationState1, ObsidianFourwayCannonAnimation.disappear, ageInTicks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void m_6973_(ObsidianFourwayCannonEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Keyframes first, then the parent setup on the same parts, so the parent can adjust
			// the animated pose.
			this.animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
