/*
 * An entity model whose only stored part is the group all, which carries three child boxes.
 * m_7695_ draws all and the three children with it, and m_6973_ leaves posing to outside code.
 */
package net.mcreator.scourge.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * A stone core in two glass shells, all under "all", which end_meteoriteAnimation scales threefold
 * while it turns the three inner parts.
 */
public class Modelend_meteorite<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("scourge", "modelend_meteorite"), "main");
	/**
	 * The children cube, inner_glass and outer_glass are not kept as fields, so anything that
	 * turns them has to reach them through all by name.
	 */
	public final ModelPart all;

	public Modelend_meteorite(ModelPart root) {
		this.all = root.m_171324_("all");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// A pivot-only group at y 20; scaling or moving it moves all three boxes about that point.
		PartDefinition all = partdefinition.m_171599_("all", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 20.0F, 0.0F));

		// All three boxes are the same 4-unit cube, running -2 to 2 on each axis, at the same
		// pivot with no deformation. They differ only in texture row (0, 8 and 16), so they
		// overlap exactly unless something moves them apart.
		all.m_171599_("cube", CubeListBuilder.m_171558_().m_171514_(0, 0)
				.m_171488_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		all.m_171599_("inner_glass", CubeListBuilder.m_171558_().m_171514_(0, 8)
				.m_171488_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		all.m_171599_("outer_glass", CubeListBuilder.m_171558_().m_171514_(0, 16)
				.m_171488_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// A 32 by 32 sheet: each 4-unit cube's texture block is 16 wide and 8 tall, so rows 0, 8
		// and 16 stack within it.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
		all.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
