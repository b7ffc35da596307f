/*
 * Builds and draws a fixed mesh made of one parent part with no cubes of its own, carrying three
 * flat square pieces: a wide sheet and two equal slabs, the second slab given an extra 0.7854 on
 * its second axis. createBodyLayer produces the layer data against a 260 by 305 texture. The
 * constructor takes the root part built from that data and fetches the parent and its children by
 * the same string names, so a rename has to be made in both places. Nothing is posed per frame,
 * and drawing goes through the parent alone.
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

public class ModelAnnihilationLaser<T extends Entity> extends EntityModel<T> {
	/**
	 * Names this mesh's layer by namespace "scourge", path "model_annihilation_laser" and layer
	 * name "main"; ModelAnnihilationLaser2 uses its own path, so the two meshes do not share a
	 * key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("scourge", "model_annihilation_laser"), "main");
	public final ModelPart bone4;
	public final ModelPart bone;
	public final ModelPart bone2;
	public final ModelPart bone3;

	public ModelAnnihilationLaser(ModelPart root) {
		// bone4 is the only child of root; the other three were attached to bone4 in
		// createBodyLayer, so they are fetched from bone4 rather than from root.
		this.bone4 = root.m_171324_("bone4");
		this.bone = this.bone4.m_171324_("bone");
		this.bone2 = this.bone4.m_171324_("bone2");
		this.bone3 = this.bone4.m_171324_("bone3");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// No cubes, only a PartPose of (0, 24, 0), so bone4 serves to move its three children
		// together.
		PartDefinition bone4 = partdefinition.m_171599_("bone4", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// A 130 by 0 by 130 box is a sheet with no thickness, grown by a 0.1 deformation. From the
		// corner (-62.75, -61) it spans x -62.75 to 67.25 and z -61 to 69, and the pose then adds
		// 1 to z.
		bone4.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(-130, 0)
				.m_171488_(-62.75F, 0.0F, -61.0F, 130.0F, 0.0F, 130.0F, new CubeDeformation(0.1F)),
				PartPose.m_171419_(0.0F, 0.0F, 1.0F));

		// A 41 by 1 by 41 slab from y -1 to 0. Its z range of -20.25 to 20.75 is moved by the
		// -0.25 pose to -20.5 to 20.5, which matches the x range.
		bone4.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(0, 223)
				.m_171488_(-20.5F, -1.0F, -20.25F, 41.0F, 1.0F, 41.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, -0.25F));

		// Same box and texture offset (0, 223) as bone2, with an added 0.7854 on the second axis,
		// which is π/4 to four places.
		bone4.m_171599_("bone3", CubeListBuilder.m_171558_().m_171514_(0, 223)
				.m_171488_(-20.5F, -1.0F, -20.25F, 41.0F, 1.0F, 41.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, -0.25F, 0.0F, 0.7854F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 260, 305);
	}

	/**
	 * Empty, so each part keeps the pose given in createBodyLayer whatever the entity's state.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// The model has no pose animation
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
		// Only bone4 is passed the buffer; bone, bone2 and bone3 are its children and are reached
		// through it.
		bone4.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
