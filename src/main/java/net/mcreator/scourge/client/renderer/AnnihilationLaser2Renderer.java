/*
 * Renders AnnihilationLaser2Entity with an animated model whose visible texture appears only while
 * HasBornProcedure returns true for the entity. The base pass always uses null.png and casts no
 * shadow. An added layer draws the model again with annihilation_laser2.png whenever the procedure
 * passes. Posing runs through AnimatedModel, which plays StarArrayAnimation.shoot from the
 * entity's animationState0 before the model's own pose code runs.
 */
package net.mcreator.scourge.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.scourge.client.model.ModelAnnihilationLaser2;
import net.mcreator.scourge.client.model.animations.StarArrayAnimation;
import net.mcreator.scourge.entity.AnnihilationLaser2Entity;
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

public class AnnihilationLaser2Renderer extends MobRenderer<AnnihilationLaser2Entity, ModelAnnihilationLaser2<AnnihilationLaser2Entity>> {

	private final ResourceLocation entityTexture = new ResourceLocation("scourge:textures/entities/null.png");

	public AnnihilationLaser2Renderer(EntityRendererProvider.Context context) {
		// The 0f is the shadow radius, so no shadow is drawn.
		super(context, new AnnihilationLaser2Renderer.AnimatedModel(context.m_174023_(ModelAnnihilationLaser2.LAYER_LOCATION)), 0f);
		m_115326_(new RenderLayer<AnnihilationLaser2Entity, ModelAnnihilationLaser2<AnnihilationLaser2Entity>>(this) {

			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("scourge:textures/entities/annihilation_laser2.png");

			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, AnnihilationLaser2Entity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				// Checked on every frame, so the textured pass appears as soon as the procedure
				// returns true and stops again whenever it returns false.
				if (HasBornProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					// Color and alpha of 1 leave the texture untinted, and the light passed into
					// the layer is used as is.
					this.m_117386_().m_7695_(poseStack, vertexConsumer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
				}
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(AnnihilationLaser2Entity entity) {
		// The same texture is returned for every entity, whatever its state.
		return entityTexture;
	}

	private static final class AnimatedModel extends ModelAnnihilationLaser2<AnnihilationLaser2Entity> {

		private final ModelPart root;

		/**
		 * Wraps the same root part as the model so HierarchicalModel's animation helpers can pose
		 * it; it reads root only when called, after the constructor has stored it.
		 */
		private final HierarchicalModel animator = new HierarchicalModel<AnnihilationLaser2Entity>() {

			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(AnnihilationLaser2Entity entity, float f, float f1, float ticks, float f3, float f4) {
				// Each part m_171331_ returns from root goes through m_233569_ before m_233385_
				// applies the animation at the given ticks and speed 1f, so the per-part call
				// cannot undo the animated pose.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(entity.animationState0, StarArrayAnimation.shoot, ticks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void m_6973_(AnnihilationLaser2Entity entity, float f, float f1, float ticks, float f3, float f4) {
			this.animator.m_6973_(entity, f, f1, ticks, f3, f4);
			// The animation runs first, and then ModelAnnihilationLaser2's own m_6973_ applies its
			// changes on top of the animated pose.
			super.m_6973_(entity, f, f1, ticks, f3, f4);
		}
	}
}
