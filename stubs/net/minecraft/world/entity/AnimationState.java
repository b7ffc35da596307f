// Stand-in for Minecraft's AnimationState: when an animation started, if it runs.
package net.minecraft.world.entity;

public class AnimationState {
	private long startTick = Long.MAX_VALUE;

	public void m_246184_(boolean condition, int tickCount) {
		if (!condition)
			startTick = Long.MAX_VALUE;
		else if (startTick == Long.MAX_VALUE)
			startTick = tickCount;
	}

	public boolean m_216984_() {
		return startTick != Long.MAX_VALUE;
	}

	public long startTick() {
		return startTick;
	}
}
