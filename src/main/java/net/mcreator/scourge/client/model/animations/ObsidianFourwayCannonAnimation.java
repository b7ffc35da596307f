/*
 * Holds two one-second AnimationDefinition constants for a part named "bone". appear grows the
 * middle component of the part's f_232252_ channel from 0 to 1 while taking the second value of
 * its f_232251_ channel from 0 to -360. disappear runs that same middle component back from 1 to 0
 * and has no f_232251_ channel.
 */
package net.mcreator.scourge.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

public class ObsidianFourwayCannonAnimation {
	/**
	 * Each channel's keyframes sit at 0 and at 1.0, the full length, so the values change across
	 * the whole animation; neither builder calls m_232274_, which end_meteoriteAnimation adds to
	 * its own builder.
	 */
	public static final AnimationDefinition appear = AnimationDefinition.Builder.m_232275_(1.0F)
			.m_232279_("bone",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe[] {
									new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
											AnimationChannel.Interpolations.f_232229_),
									new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, -360.0F, 0.0F),
											AnimationChannel.Interpolations.f_232229_) }))
			.m_232279_("bone",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe[] {
									new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0D, 0.0D, 1.0D),
											AnimationChannel.Interpolations.f_232229_),
									new Keyframe(1.0F, KeyframeAnimations.m_253004_(1.0D, 1.0D, 1.0D),
											AnimationChannel.Interpolations.f_232229_) }))
			.m_232282_();

	/**
	 * The first and third components stay at 1, so only the middle one shrinks to 0.
	 */
	public static final AnimationDefinition disappear = AnimationDefinition.Builder.m_232275_(1.0F)
			.m_232279_("bone",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe[] {
									new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0D, 1.0D, 1.0D),
											AnimationChannel.Interpolations.f_232229_),
									new Keyframe(1.0F, KeyframeAnimations.m_253004_(1.0D, 0.0D, 1.0D),
											AnimationChannel.Interpolations.f_232229_) }))
			.m_232282_();
}
