/*
 * Holds a fixed set of keyframe animations for one entity model, all built once as static
 * constants when the class loads. Each definition names model parts by string and gives each part
 * channels for rotation in degrees, position offset or scale, with keyframes at times in seconds.
 * When the library's keyframe animator plays a definition, each name is looked up among the
 * model's parts, and a name with no matching part is skipped. Every definition except the last is
 * made to loop over its stated length, while the last has no loop call and plays once. No
 * definition reads from or depends on another.
 */
package net.mcreator.scourge.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Has only static fields and no constructor of its own, so callers read the definitions directly
 * and never need an instance.
 */
public class LuciferAnimation {

	/**
	 * A 0.25 s loop in which every channel has a single keyframe at time 0, so the pose stays
	 * fixed for the whole loop. RightArm and LeftArm are scaled to zero on all three axes, which
	 * collapses them. arms2 is tilted 37.5 degrees on X and offset by (0, 1, -6), and armsLeft and
	 * armsRight are each tilted -52.5 degrees on X. The arm channels at the end of spelling3
	 * repeat this setup exactly, so a change here leaves the two poses different unless it is
	 * copied there.
	 */
	public static final AnimationDefinition standing = AnimationDefinition.Builder.m_232275_(0.25f).m_232274_()
			.m_232279_("RightArm", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe(0f, KeyframeAnimations.m_253004_(0.0, 0.0, 0.0), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("LeftArm", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe(0f, KeyframeAnimations.m_253004_(0.0, 0.0, 0.0), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("arms2",
					new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(37.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("arms2", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0.0f, 1.0f, -6.0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("armsLeft",
					new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(-52.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("armsRight",
					new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(-52.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_))).m_232282_();

	/**
	 * A one-second loop that swings leg0 and leg1 about X in opposite phase. At 0.25 s leg0 is at
	 * 25 degrees and leg1 at -25, at 0.75 s the signs swap, and both legs pass through 0 at 0, 0.5
	 * and 1 s. The angle is interpolated between keyframes, so at 0.125 s leg0 is about 12.5
	 * degrees. The last keyframe equals the first, so the wrap from 1 s back to 0 has no jump.
	 * This definition animates only the two legs.
	 */
	public static final AnimationDefinition walking = AnimationDefinition.Builder.m_232275_(1f).m_232274_()
			.m_232279_("leg0",
					new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.25f, KeyframeAnimations.m_253186_(25, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5f, KeyframeAnimations.m_253186_(0, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.75f, KeyframeAnimations.m_253186_(-25, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(1f, KeyframeAnimations.m_253186_(0, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("leg1",
					new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.25f, KeyframeAnimations.m_253186_(-25, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5f, KeyframeAnimations.m_253186_(0, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.75f, KeyframeAnimations.m_253186_(25, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(1f, KeyframeAnimations.m_253186_(0, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_))).m_232282_();

	/**
	 * A four-second loop that turns Halo2 about Y from 0 to -180 degrees, about 45 degrees per
	 * second, so the part reaches -90 at 2 s. The final keyframe sits exactly at the 4 s length.
	 * When the loop restarts, the angle starts again from 0.
	 */
	public static final AnimationDefinition halo = AnimationDefinition.Builder.m_232275_(4f).m_232274_()
			.m_232279_("Halo2",
					new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(4f, KeyframeAnimations.m_253186_(0.0f, -180.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();

	/**
	 * A half-second loop that collapses the arms part to zero scale. It then rocks RightArm about
	 * Z from 145 to 125 and back to 145 degrees, while LeftArm makes the mirror movement from -145
	 * to -125 to -145. The 0 s and 0.5 s keyframes match, so the loop wraps smoothly, and at 0.125
	 * s RightArm sits near 135 degrees. The left values are exact negations of the right ones,
	 * which keeps the motion symmetric, and editing one side alone ends that symmetry.
	 */
	public static final AnimationDefinition spelling = AnimationDefinition.Builder.m_232275_(0.5f).m_232274_()
			.m_232279_("arms", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe(0f, KeyframeAnimations.m_253004_(0.0, 0.0, 0.0), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("RightArm",
					new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 145.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.25f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 125.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 145.0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("LeftArm", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, -145.0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25f, KeyframeAnimations.m_253186_(0.0f, 0.0f, -125.0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253186_(0.0f, 0.0f, -145.0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();

	/**
	 * Has the same half-second timing as spelling, with arms again collapsed to zero scale, but
	 * both arms move on all three rotation axes between two poses each. For example, RightArm goes
	 * from (-62.9191, -18.6582, -25.5042) to (-59.3728, -11.3840, -39.0999) at 0.25 s and back.
	 * The left arm's poses are not negated copies of the right arm's, so the two arms do not
	 * mirror each other here. Each channel ends where it starts, so the loop still wraps without a
	 * jump.
	 */
	public static final AnimationDefinition spelling2 = AnimationDefinition.Builder.m_232275_(0.5f).m_232274_()
			.m_232279_("arms", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe(0f, KeyframeAnimations.m_253004_(0.0, 0.0, 0.0), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("RightArm",
					new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(-62.9191f, -18.6582f, -25.5042f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.25f, KeyframeAnimations.m_253186_(-59.3728f, -11.3840f, -39.0999f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5f, KeyframeAnimations.m_253186_(-62.9191f, -18.6582f, -25.5042f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("LeftArm",
					new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(-73.4578f, 12.0897f, 39.7674f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.25f, KeyframeAnimations.m_253186_(-76.4169f, 15.3513f, 27.3427f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5f, KeyframeAnimations.m_253186_(-73.4578f, 12.0897f, 39.7674f), AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();

	/**
	 * A half-second loop built from timed holds. body tilts to -5 degrees on X and moves 1 on Z by
	 * 0.2917 s, holds there until 0.375 s, and returns to rest by 0.5 s. leg1 reaches its turned
	 * pose with offset (0.5, 3, -0.5) by 0.2083 s and holds until 0.2917 s. It then goes to zero
	 * rotation with offset (1.5, 0, -1.5) by 0.3333 s, holds until 0.375 s, and is back at rest at
	 * 0.5 s. Each pair of equal keyframes creates a pause, and removing one turns that hold into a
	 * continuous move. The channels after leg1 repeat the arm setup of standing.
	 */
	public static final AnimationDefinition spelling3 = AnimationDefinition.Builder.m_232275_(0.5f).m_232274_()
			.m_232279_("body",
					new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2917f, KeyframeAnimations.m_253186_(-5.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.375f, KeyframeAnimations.m_253186_(-5.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("body",
					new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2917f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 1.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.375f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 1.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("leg1",
					new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2083f, KeyframeAnimations.m_253186_(-18.2746f, -19.5065f, 4.5044f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2917f, KeyframeAnimations.m_253186_(-18.2746f, -19.5065f, 4.5044f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.3333f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.375f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("leg1",
					new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2083f, KeyframeAnimations.m_253126_(0.5f, 3.0f, -0.5f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2917f, KeyframeAnimations.m_253126_(0.5f, 3.0f, -0.5f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.3333f, KeyframeAnimations.m_253126_(1.5f, 0.0f, -1.5f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.375f, KeyframeAnimations.m_253126_(1.5f, 0.0f, -1.5f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("RightArm", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe(0f, KeyframeAnimations.m_253004_(0.0, 0.0, 0.0), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("LeftArm", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe(0f, KeyframeAnimations.m_253004_(0.0, 0.0, 0.0), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("armsLeft",
					new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(-52.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("armsRight",
					new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(-52.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("arms2",
					new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(37.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("arms2", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0.0f, 1.0f, -6.0f), AnimationChannel.Interpolations.f_232229_))).m_232282_();

	/**
	 * The only definition here built without a loop call, so it runs once over 7.5 s instead of
	 * repeating. Until 0.875 s it holds Head tilted 32.5 degrees, both legs turned 90 degrees on X
	 * and offset by -10 on Y, Body2 tilted -15 degrees, and arms collapsed to zero scale. Those
	 * channels have no keyframes after 0.875 s, and the animator keeps a channel at its final
	 * keyframe's value once playback passes it. Head then swings to -30 degrees by 1.75 s. From
	 * 2.25 s to 7.5 s each arm switches every 0.25 s between two raised poses, which makes 22
	 * keyframes per arm. RightArm stays between 135 and about 145 degrees on Z, and LeftArm takes
	 * the negated values.
	 */
	public static final AnimationDefinition dying = AnimationDefinition.Builder.m_232275_(7.5f)
			.m_232279_("Head",
					new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(32.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.875f, KeyframeAnimations.m_253186_(32.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(1.75f, KeyframeAnimations.m_253186_(-30f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Head", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0.0f, -8.0f, 3.0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.875f, KeyframeAnimations.m_253126_(0.0f, -8.0f, 3.0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.75f, KeyframeAnimations.m_253126_(0.0f, -8.0f, 3.0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("arms", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe(0f, KeyframeAnimations.m_253004_(0.0, 0.0, 0.0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.875f, KeyframeAnimations.m_253004_(0.0, 0.0, 0.0), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("leg0",
					new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(90.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.875f, KeyframeAnimations.m_253186_(90.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("leg0", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0.0f, -10.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.875f, KeyframeAnimations.m_253126_(0.0f, -10.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("leg1",
					new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(90.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.875f, KeyframeAnimations.m_253186_(90.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("leg1", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0.0f, -10.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.875f, KeyframeAnimations.m_253126_(0.0f, -10.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("RightArm",
					new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.875f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(1.9167f, KeyframeAnimations.m_253186_(0, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(2.25f, KeyframeAnimations.m_253186_(-15f, 0.0f, 135.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(2.5f, KeyframeAnimations.m_253186_(-14.7822f, 2.5760f, 144.6658f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(2.75f, KeyframeAnimations.m_253186_(-15f, 0.0f, 135.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(3f, KeyframeAnimations.m_253186_(-14.7822f, 2.5760f, 144.6658f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(3.25f, KeyframeAnimations.m_253186_(-15f, 0.0f, 135.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(3.5f, KeyframeAnimations.m_253186_(-14.7822f, 2.5760f, 144.6658f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(3.75f, KeyframeAnimations.m_253186_(-15f, 0.0f, 135.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(4f, KeyframeAnimations.m_253186_(-14.7822f, 2.5760f, 144.6658f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(4.25f, KeyframeAnimations.m_253186_(-15f, 0.0f, 135.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(4.5f, KeyframeAnimations.m_253186_(-14.7822f, 2.5760f, 144.6658f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(4.75f, KeyframeAnimations.m_253186_(-15f, 0.0f, 135.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(5f, KeyframeAnimations.m_253186_(-14.7822f, 2.5760f, 144.6658f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(5.25f, KeyframeAnimations.m_253186_(-15f, 0.0f, 135.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(5.5f, KeyframeAnimations.m_253186_(-14.7822f, 2.5760f, 144.6658f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(5.75f, KeyframeAnimations.m_253186_(-15f, 0.0f, 135.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(6f, KeyframeAnimations.m_253186_(-14.7822f, 2.5760f, 144.6658f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(6.25f, KeyframeAnimations.m_253186_(-15f, 0.0f, 135.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(6.5f, KeyframeAnimations.m_253186_(-14.7822f, 2.5760f, 144.6658f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(6.75f, KeyframeAnimations.m_253186_(-15f, 0.0f, 135.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(7f, KeyframeAnimations.m_253186_(-14.7822f, 2.5760f, 144.6658f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(7.25f, KeyframeAnimations.m_253186_(-15f, 0.0f, 135.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(7.5f, KeyframeAnimations.m_253186_(-14.7822f, 2.5760f, 144.6658f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("RightArm", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0.0f, -8.0f, 3.0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.875f, KeyframeAnimations.m_253126_(0.0f, -8.0f, 3.0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("LeftArm",
					new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.875f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(1.9167f, KeyframeAnimations.m_253186_(0, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(2.25f, KeyframeAnimations.m_253186_(-15f, 0.0f, -135.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(2.5f, KeyframeAnimations.m_253186_(-14.7822f, -2.5760f, -144.6658f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(2.75f, KeyframeAnimations.m_253186_(-15f, 0.0f, -135.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(3f, KeyframeAnimations.m_253186_(-14.7822f, -2.5760f, -144.6658f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(3.25f, KeyframeAnimations.m_253186_(-15f, 0.0f, -135.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(3.5f, KeyframeAnimations.m_253186_(-14.7822f, -2.5760f, -144.6658f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(3.75f, KeyframeAnimations.m_253186_(-15f, 0.0f, -135.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(4f, KeyframeAnimations.m_253186_(-14.7822f, -2.5760f, -144.6658f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(4.25f, KeyframeAnimations.m_253186_(-15f, 0.0f, -135.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(4.5f, KeyframeAnimations.m_253186_(-14.7822f, -2.5760f, -144.6658f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(4.75f, KeyframeAnimations.m_253186_(-15f, 0.0f, -135.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(5f, KeyframeAnimations.m_253186_(-14.7822f, -2.5760f, -144.6658f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(5.25f, KeyframeAnimations.m_253186_(-15f, 0.0f, -135.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(5.5f, KeyframeAnimations.m_253186_(-14.7822f, -2.5760f, -144.6658f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(5.75f, KeyframeAnimations.m_253186_(-15f, 0.0f, -135.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(6f, KeyframeAnimations.m_253186_(-14.7822f, -2.5760f, -144.6658f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(6.25f, KeyframeAnimations.m_253186_(-15f, 0.0f, -135.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(6.5f, KeyframeAnimations.m_253186_(-14.7822f, -2.5760f, -144.6658f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(6.75f, KeyframeAnimations.m_253186_(-15f, 0.0f, -135.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(7f, KeyframeAnimations.m_253186_(-14.7822f, -2.5760f, -144.6658f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(7.25f, KeyframeAnimations.m_253186_(-15f, 0.0f, -135.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(7.5f, KeyframeAnimations.m_253186_(-14.7822f, -2.5760f, -144.6658f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("LeftArm", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0.0f, -8.0f, 3.0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.875f, KeyframeAnimations.m_253126_(0.0f, -8.0f, 3.0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Body2",
					new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(-15f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.875f, KeyframeAnimations.m_253186_(-15f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Body2", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0.0f, -8.0f, 3.0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.875f, KeyframeAnimations.m_253126_(0.0f, -8.0f, 3.0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();

}
