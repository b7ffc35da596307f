// Stand-in for Minecraft's KeyframeAnimations: keyframe vectors in model units, and posing a model's parts at a moment of an animation.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;

import org.joml.Vector3f;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;

public class KeyframeAnimations {
	public static Vector3f m_253186_(float x, float y, float z) {
		return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
	}

	public static Vector3f m_253126_(float x, float y, float z) {
		return new Vector3f(x, -y, z);
	}

	public static Vector3f m_253004_(double x, double y, double z) {
		return new Vector3f((float) (x - 1), (float) (y - 1), (float) (z - 1));
	}

	/** Adds to each animated part its channels' values at elapsedMs into the animation, times scale. */
	public static void animate(HierarchicalModel<?> model, AnimationDefinition animation, long elapsedMs, float scale) {
		float seconds = elapsedMs / 1000f;
		// Looping time wraps at the animation's length. With a length of 0 this stub does not
		// wrap, where the game takes the remainder regardless.
		if (animation.looping() && animation.lengthInSeconds() > 0)
			seconds %= animation.lengthInSeconds();
		Vector3f value = new Vector3f();
		for (Map.Entry<String, List<AnimationChannel>> bone : animation.boneAnimations().entrySet()) {
			ModelPart part = model.descendant(bone.getKey());
			if (part == null)
				continue;
			for (AnimationChannel channel : bone.getValue()) {
				Keyframe[] keyframes = channel.keyframes();
				int from = 0;
				while (from + 1 < keyframes.length && keyframes[from + 1].timestamp() <= seconds)
					from++;
				int to = Math.min(from + 1, keyframes.length - 1);
				float span = keyframes[to].timestamp() - keyframes[from].timestamp();
				float alpha = span > 0 ? Math.max(0, Math.min(1, (seconds - keyframes[from].timestamp()) / span)) : 0;
				keyframes[to].interpolation().apply(value, alpha, keyframes, from, to, scale);
				channel.target().apply(part, value);
			}
		}
	}
}
