/*
 * Defines one AnimationDefinition, rotating, for four named parts. "cube", "inner_glass" and
 * "outer_glass" each get a three-keyframe f_232251_ channel plus a fixed f_232252_ value, and
 * "all" gets only a fixed f_232252_ value of 3 on each axis. The builder adds m_232274_ after the
 * 6.6667 length, a call that the other two animation classes here do not make.
 */
package net.mcreator.scourge.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Each f_232252_ channel has a single keyframe at 0, so its value does not change over the length:
 * 1 for cube, 1.2 for inner_glass, 1.3 for outer_glass and 3 for all.
 */
public class end_meteoriteAnimation {
	/**
	 * Keyframes sit at 0, 3.3333 and 6.6667, the start, middle and end. Each f_232251_ component
	 * moves by 180 per half and by 360 across the length. On x and y, cube goes from 135 to -45 to
	 * -225, inner_glass from 0 to 180 to 360, and outer_glass from 45 to -135 to -315. So
	 * inner_glass rises while the other two fall, and in each part z moves the opposite way from x
	 * and y.
	 */
	public static final AnimationDefinition rotating = AnimationDefinition.Builder
			.m_232275_(6.6667F).m_232274_()
			.m_232279_("cube",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe[] {
									new Keyframe(0F,
											KeyframeAnimations.m_253186_(135F, 135F, -135F),
											AnimationChannel.Interpolations.f_232229_),
									new Keyframe(3.3333F,
											KeyframeAnimations.m_253186_(-45F, -45F, 45F),
											AnimationChannel.Interpolations.f_232229_),
									new Keyframe(6.6667F,
											KeyframeAnimations.m_253186_(-225F, -225F, 225F),
											AnimationChannel.Interpolations.f_232229_) }))
			.m_232279_("cube",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe[] { new Keyframe(0F,
									KeyframeAnimations.m_253004_(1D, 1D, 1D),
									AnimationChannel.Interpolations.f_232229_) }))
			.m_232279_("inner_glass",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe[] {
									new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 0F),
											AnimationChannel.Interpolations.f_232229_),
									new Keyframe(3.3333F,
											KeyframeAnimations.m_253186_(180F, 180F, -180F),
											AnimationChannel.Interpolations.f_232229_),
									new Keyframe(6.6667F,
											KeyframeAnimations.m_253186_(360F, 360F, -360F),
											AnimationChannel.Interpolations.f_232229_) }))
			.m_232279_("inner_glass",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe[] { new Keyframe(0F,
									KeyframeAnimations.m_253004_(1.2F, 1.2F,
											1.2F),
									AnimationChannel.Interpolations.f_232229_) }))
			.m_232279_("outer_glass",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe[] {
									new Keyframe(0F,
											KeyframeAnimations.m_253186_(45F, 45F, -45F),
											AnimationChannel.Interpolations.f_232229_),
									new Keyframe(3.3333F,
											KeyframeAnimations.m_253186_(-135F, -135F, 135F),
											AnimationChannel.Interpolations.f_232229_),
									new Keyframe(6.6667F,
											KeyframeAnimations.m_253186_(-315F, -315F, 315F),
											AnimationChannel.Interpolations.f_232229_) }))
			.m_232279_("outer_glass",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe[] { new Keyframe(0F,
									KeyframeAnimations.m_253004_(1.3F, 1.3F,
											1.3F),
									AnimationChannel.Interpolations.f_232229_) }))
			.m_232279_("all",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe[] { new Keyframe(0F,
									KeyframeAnimations.m_253004_(3D, 3D, 3D),
									AnimationChannel.Interpolations.f_232229_) }))
			.m_232282_();
}
