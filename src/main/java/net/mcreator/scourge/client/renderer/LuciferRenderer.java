/*
 * Draws the Lucifer boss as a fixed base texture plus five overlay layers, each drawn only while
 * its procedure returns true for the entity on that frame. Two layer pairs (a skin and a glow)
 * follow two separate phase checks, and a fifth layer follows a burnt check. The model is wrapped
 * in AnimatedModel, which poses the shared part tree from the entity's animation states before
 * ModelLucifer's own setup runs on the same parts.
 */
package net.mcreator.scourge.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.scourge.client.model.ModelLucifer;
import net.mcreator.scourge.client.model.animations.LuciferAnimation;
import net.mcreator.scourge.entity.LuciferEntity;
import net.mcreator.scourge.procedures.LuciferBurntProcedure;
import net.mcreator.scourge.procedures.PhaseCheck2Procedure;
import net.mcreator.scourge.procedures.PhaseCheckProcedure;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class LuciferRenderer extends MobRenderer<LuciferEntity, ModelLucifer<LuciferEntity>> {
	/**
	 * Returned for every entity whatever its phase, so any difference in look between phases comes
	 * from the layers added in the constructor.
	 */
	private final ResourceLocation entityTexture = new ResourceLocation("scourge:textures/entities/null.png");

	public LuciferRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius taken by MobRenderer; passing an AnimatedModel rather than a
		// bare ModelLucifer is what makes the keyframe animations run whenever this renderer sets
		// the model up.
		super(context, new AnimatedModel(context.m_174023_(ModelLucifer.LAYER_LOCATION)), 0.5f);
		// Layers are added in this order: first-phase skin and glow, second-phase skin and glow,
		// then burnt. Each check is made on its own, so if both phase procedures return true, both
		// pairs are drawn on the same frame.
		this.m_115326_(new RenderLayer<LuciferEntity, ModelLucifer<LuciferEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("scourge:textures/entities/lucifer.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, LuciferEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (PhaseCheckProcedure.execute(entity)) {
					// Skin layers use RenderType.m_110458_ and glow layers use m_110488_, so each
					// texture of a pair is drawn with a different render type.
					VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					// The overlay comes from LivingEntityRenderer.m_115338_ with a second argument
					// of 0, so it is worked out from the entity on each frame, unlike the burnt
					// layer's fixed overlay.
					this.m_117386_().m_7695_(poseStack, vb, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		this.m_115326_(new RenderLayer<LuciferEntity, ModelLucifer<LuciferEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("scourge:textures/entities/lucifer_glow.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, LuciferEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				// Same check as the skin layer above, so the first-phase glow shows and hides
				// together with its skin.
				if (PhaseCheckProcedure.execute(entity)) {
					VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		this.m_115326_(new RenderLayer<LuciferEntity, ModelLucifer<LuciferEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("scourge:textures/entities/lucifer2.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, LuciferEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				// The second-phase pair is gated by PhaseCheck2Procedure rather than
				// PhaseCheckProcedure, and otherwise matches the first pair.
				if (PhaseCheck2Procedure.execute(entity)) {
					VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		this.m_115326_(new RenderLayer<LuciferEntity, ModelLucifer<LuciferEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("scourge:textures/entities/lucifer2_glow.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, LuciferEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (PhaseCheck2Procedure.execute(entity)) {
					VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		this.m_115326_(new RenderLayer<LuciferEntity, ModelLucifer<LuciferEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("scourge:textures/entities/lucifer_burnt.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, LuciferEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				// The burnt texture is drawn whenever LuciferBurntProcedure returns true,
				// whichever phase checks also pass.
				if (LuciferBurntProcedure.execute(entity)) {
					VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					// Uses the constant OverlayTexture.f_118083_ instead of m_115338_, so this
					// layer's overlay stays the same whatever state the entity is in.
					this.m_117386_().m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(LuciferEntity entity) {
		return entityTexture;
	}

	// Runs the keyframe animations through a hierarchical model that shares this model's root
	private static final class AnimatedModel extends ModelLucifer<LuciferEntity> {
		/**
		 * The same part tree handed to ModelLucifer. The animator's field initializer runs before
		 * the constructor body assigns this field, but the anonymous class only reads root when
		 * m_142109_ is called, by which point the field has been set.
		 */
		private final ModelPart root;
		private final HierarchicalModel animator = new HierarchicalModel<LuciferEntity>() {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(LuciferEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Runs m_233569_ on every part that m_171331_ returns from the root. It comes
				// before all the animation calls, so they begin from the state it leaves rather
				// than from the previous frame's pose.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(entity.animationState0, LuciferAnimation.standing, ageInTicks, 1f);
				// Walking is driven by limbSwing and limbSwingAmount rather than by an animation
				// state, so it tracks how fast the entity moves instead of a started or stopped
				// state.
				this.m_267799_(LuciferAnimation.walking, limbSwing, limbSwingAmount, 1f, 3f);
				// Each remaining animation is tied to its own animation state field on the entity
				// and advanced by ageInTicks.
				this.m_233385_(entity.animationState2, LuciferAnimation.spelling, ageInTicks, 1f);
				this.m_233385_(entity.animationState3, LuciferAnimation.spelling2, ageInTicks, 1f);
				this.m_233385_(entity.animationState4, LuciferAnimation.spelling3, ageInTicks, 1f);
				this.m_233385_(entity.animationState5, LuciferAnimation.dying, ageInTicks, 1f);
				this.m_233385_(entity.animationState6, LuciferAnimation.halo, ageInTicks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void m_6973_(LuciferEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The animator runs first and ModelLucifer's setup second. Both work on the same
			// ModelPart objects, so the parent setup sees the animated pose and can change it
			// further.
			this.animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
