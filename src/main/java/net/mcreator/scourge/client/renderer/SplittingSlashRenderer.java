/*
 * Draws the slash entity at ten times its model size, with no shadow and no keyframe animations.
 * Its single texture layer is drawn only while SlashReadyProcedure returns true.
 */
package net.mcreator.scourge.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.scourge.client.model.ModelSplittingSlash;
import net.mcreator.scourge.entity.SplittingSlashEntity;
import net.mcreator.scourge.procedures.SlashReadyProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class SplittingSlashRenderer extends MobRenderer<SplittingSlashEntity, ModelSplittingSlash<SplittingSlashEntity>> {
	private final ResourceLocation entityTexture = new ResourceLocation("scourge:textures/entities/null.png");

	public SplittingSlashRenderer(EntityRendererProvider.Context context) {
		// A plain ModelSplittingSlash is used, so only the model's own setup poses it; the 0f
		// shadow radius means no shadow is drawn.
		super(context, new ModelSplittingSlash<SplittingSlashEntity>(context.m_174023_(ModelSplittingSlash.LAYER_LOCATION)), 0f);
		this.m_115326_(new RenderLayer<SplittingSlashEntity, ModelSplittingSlash<SplittingSlashEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("scourge:textures/entities/splitting_slash.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, SplittingSlashEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				// Until this returns true, only the fixed base texture is drawn.
				if (SlashReadyProcedure.execute(entity)) {
					// m_110488_ is the render type the other renderers here use for their glow
					// textures.
					VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
	}

	@Override
	protected void m_7546_(SplittingSlashEntity entity, PoseStack poseStack, float partialTickTime) {
		// Scales all three axes by 10, so a one-block-wide model part draws ten blocks wide.
		poseStack.m_85841_(10, 10, 10);
	}

	@Override
	public ResourceLocation m_5478_(SplittingSlashEntity entity) {
		return entityTexture;
	}
}
