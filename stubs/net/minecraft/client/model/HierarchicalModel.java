// Stand-in for Minecraft's HierarchicalModel: a model with one root part, drawn whole and posed by keyframe animations.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
	public abstract ModelPart m_142109_();

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		m_142109_().m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/** The first part below the root with this name, or null. */
	public ModelPart descendant(String name) {
		// Here the name root does not give the root part and a missing name gives null, unlike
		// Minecraft's lookup, which returns the root for root and an empty Optional otherwise.
		return m_142109_().m_171331_().filter(p -> p.children().containsKey(name)).findFirst().map(p -> p.m_171324_(name)).orElse(null);
	}

	protected void m_233385_(AnimationState state, AnimationDefinition animation, float ageInTicks, float speed) {
		if (state.m_216984_())
			KeyframeAnimations.animate(this, animation, (long) ((ageInTicks - state.startTick()) * 50 * speed), 1);
	}

	protected void m_267799_(AnimationDefinition animation, float limbSwing, float limbSwingAmount, float maxAnimationSpeed, float animationScaleFactor) {
		KeyframeAnimations.animate(this, animation, (long) (limbSwing * 50 * animationScaleFactor), Math.min(limbSwingAmount * maxAnimationSpeed, 1));
	}
}
