/*
 * Builds and draws the same three-piece mesh as ModelAnnihilationLaser, with the same box sizes,
 * texture offsets and 260 by 305 texture, but with the parent placed far off: its PartPose y is
 * -2975 instead of 24, which is 2999 units apart. The children's boxes start at y 0 and their
 * poses add -1, where the other model uses -1 and 0, so each slab covers the same span relative to
 * the parent. The constructor fetches parts by the names created in createBodyLayer, and only the
 * parent is drawn, with no per-frame posing.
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

public class ModelAnnihilationLaser2<T extends Entity> extends EntityModel<T> {
	/**
	 * Path "model_annihilation_laser_2" keeps this layer apart from ModelAnnihilationLaser's,
	 * though both use layer name "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("scourge", "model_annihilation_laser_2"), "main");
	public final ModelPart bone4;
	public final ModelPart bone;
	public final ModelPart bone2;
	public final ModelPart bone3;

	public ModelAnnihilationLaser2(ModelPart root) {
		// Fetch order follows the tree: bone4 comes from root, then its three children come from
		// bone4.
		this.bone4 = root.m_171324_("bone4");
		this.bone = this.bone4.m_171324_("bone");
		this.bone2 = this.bone4.m_171324_("bone2");
		this.bone3 = this.bone4.m_171324_("bone3");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// bone4 holds no cubes; its y of -2975 moves all three children with it.
		PartDefinition bone4 = partdefinition.m_171599_("bone4", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, -2975.0F, 0.0F));

		// Same 130 by 0 by 130 sheet with a 0.1 deformation as in the other model, but the pose
		// places it at y -1 under bone4 rather than at y 0.
		bone4.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(-130, 0)
				.m_171488_(-62.75F, 0.0F, -61.0F, 130.0F, 0.0F, 130.0F, new CubeDeformation(0.1F)),
				PartPose.m_171419_(0.0F, -1.0F, 1.0F));

		// A box running from y 0 to 1, plus a pose of -1, gives y -1 to 0 under bone4. The other
		// model reaches the same span with a box from -1 to 0 and a pose of 0.
		bone4.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(0, 223)
				.m_171488_(-20.5F, 0.0F, -20.25F, 41.0F, 1.0F, 41.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -1.0F, -0.25F));

		// Like bone2, but with 0.7854 (π/4 to four places) on the second axis.
		bone4.m_171599_("bone3", CubeListBuilder.m_171558_().m_171514_(0, 223)
				.m_171488_(-20.5F, 0.0F, -20.25F, 41.0F, 1.0F, 41.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -1.0F, -0.25F, 0.0F, 0.7854F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 260, 305);
	}

	/**
	 * Empty, so the layout from createBodyLayer is used as built.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// The model has no pose animation
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
		// Drawing bone4 covers its three children as well.
		bone4.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
