/*
 * Draws a void bomb by rendering ModelVoidBomb, baked from its layer, into a buffer whose render
 * type is built from m_5478_'s texture, then hands on to the base renderer.
 */
package net.mcreator.scourge.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.scourge.client.model.ModelVoidBomb;
import net.mcreator.scourge.entity.VoidBombEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * The void bomb is a projectile, not a mob, so it draws ModelVoidBomb itself with void_bomb.png.
 */
public class VoidBombRenderer extends EntityRenderer<VoidBombEntity> {
	private static final ResourceLocation texture = new ResourceLocation("scourge:textures/entities/void_bomb.png");
	private final ModelVoidBomb<VoidBombEntity> model;

	public VoidBombRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new ModelVoidBomb<>(context.m_174023_(ModelVoidBomb.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(VoidBombEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// The render type is derived from m_5478_, so changing the texture there also changes what
		// is drawn here.
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(this.m_5478_(entityIn)));
		// No transform is applied between the push and the pop, so entityYaw never turns the
		// model; the pair only keeps the stack balanced for the super call.
		poseStack.m_85836_();
		// All four colour factors are 1, so the texture is drawn without tint.
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);
		poseStack.m_85849_();
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(VoidBombEntity entity) {
		return texture;
	}
}
