/*
 * Defines and draws a humanoid entity model on a 128 by 128 texture. createBodyLayer builds named
 * parts, some of them nested under pivot-only groups. The constructor fetches the six top-level
 * parts from the baked root by those same names, and m_7695_ draws them, which carries their
 * children along. Part names must match across createBodyLayer, the constructor and the animations
 * that move them, and m_6973_ leaves all posing to those animations.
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
 * Humanoid with a halo and two pairs of arms. LuciferAnimation drives the parts by these names:
 * body, Body2, Head, Halo2, arms, LeftArm, RightArm, arms2, armsLeft, armsRight, leg0, leg1.
 */
public class ModelLucifer<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("scourge", "model_lucifer"), "main");
	/**
	 * Only top-level parts are kept as fields; Body2, Halo2 and the four arm boxes are reached as
	 * children of these.
	 */
	public final ModelPart body;
	public final ModelPart Head;
	public final ModelPart arms;
	public final ModelPart arms2;
	public final ModelPart leg0;
	public final ModelPart leg1;

	public ModelLucifer(ModelPart root) {
		this.body = root.m_171324_("body");
		this.Head = root.m_171324_("Head");
		this.arms = root.m_171324_("arms");
		this.arms2 = root.m_171324_("arms2");
		this.leg0 = root.m_171324_("leg0");
		this.leg1 = root.m_171324_("leg1");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The torso box spans x -4 to 4, y 0 to 12 and z -2 to 2 about a pivot at the origin.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 16)
				.m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Body2 is the robe over the body, a little larger on every side.
		body.m_171599_("Body2", CubeListBuilder.m_171558_().m_171514_(24, 16)
				.m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The head box runs from y -8 to 0 while the legs run from 12 to 24, so a smaller y is
		// higher in this model space.
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0)
				.m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Flat ring behind the head.
		Head.m_171599_("Halo2", CubeListBuilder.m_171558_().m_171514_(32, 0)
				.m_171488_(-6.0F, -6.0F, 0.0F, 12.0F, 12.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -10.0F, 5.0F));

		// An empty group used only as a pivot at y 2; moving or turning it carries both arms
		// together.
		PartDefinition arms = partdefinition.m_171599_("arms", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 2.0F, 0.0F));

		// The box spans x -1 to 3 about a pivot at x 5, which puts this arm at x 4 to 8, just
		// outside the torso. RightArm mirrors it at -8 to -4.
		arms.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(48, 16)
				.m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(5.0F, 0.0F, 0.0F));

		arms.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(48, 32)
				.m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, 0.0F, 0.0F));

		// The second pair sits on the back, folded until the spells raise it.
		PartDefinition arms2 = partdefinition.m_171599_("arms2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 4.0F, 3.0F));

		// Inside the group at z 3, the box's z range of -1 to 2 lands at 2 to 5, behind the
		// torso's back face at z 2. Its x range is 4 plus -1 to 2, giving 3 to 6.
		arms2.m_171599_("armsLeft", CubeListBuilder.m_171558_().m_171514_(64, 16)
				.m_171488_(-1.0F, -2.0F, -1.0F, 3.0F, 10.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, 0.0F, 0.0F));

		arms2.m_171599_("armsRight", CubeListBuilder.m_171558_().m_171514_(64, 32)
				.m_171488_(-2.0F, -2.0F, -1.0F, 3.0F, 10.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, 0.0F, 0.0F));

		// The legs pivot at y 12, where the torso ends, and hang 12 units down to y 24. leg0
		// covers x -4 to 0 and leg1 covers 0 to 4.
		partdefinition.m_171599_("leg0", CubeListBuilder.m_171558_().m_171514_(0, 32)
				.m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 12.0F, 0.0F));

		partdefinition.m_171599_("leg1", CubeListBuilder.m_171558_().m_171514_(16, 32)
				.m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 12.0F, 0.0F));
		// The 128 square sheet holds every texture offset used above, the largest being (64, 32).
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Posed only by the keyframe animations the renderer runs.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}

	/**
	 * A new top-level part needs a line here as well as in createBodyLayer and the constructor, or
	 * it is never drawn.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
		body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		Head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		arms.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		arms2.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		leg0.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		leg1.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
