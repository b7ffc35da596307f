/*
 * Draws the summoned servant with the standard VillagerModel and a CrossedArmsItemLayer, shrunk to
 * a tiny size with no shadow.
 */
package net.mcreator.scourge.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.scourge.entity.SummonApollyonServantEntity;
import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CrossedArmsItemLayer;
import net.minecraft.resources.ResourceLocation;

public class SummonApollyonServantRenderer extends MobRenderer<SummonApollyonServantEntity, VillagerModel<SummonApollyonServantEntity>> {
	private final ResourceLocation entityTexture = new ResourceLocation("scourge:textures/entities/null.png");

	public SummonApollyonServantRenderer(EntityRendererProvider.Context context) {
		super(context, new VillagerModel<SummonApollyonServantEntity>(context.m_174023_(ModelLayers.f_171210_)), 0f);
		// The layer gets this renderer and a renderer taken from the context.
		this.m_115326_(new CrossedArmsItemLayer(this, context.m_234598_()));
	}

	@Override
	protected void m_7546_(SummonApollyonServantEntity entity, PoseStack poseStack, float partialTickTime) {
		// The two scale calls multiply: 0.01 × 0.9375 = 0.009375, so the model draws at under 1%
		// of its size.
		poseStack.m_85841_(0.01F, 0.01F, 0.01F);
		poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
	}

	@Override
	public ResourceLocation m_5478_(SummonApollyonServantEntity entity) {
		return entityTexture;
	}
}
