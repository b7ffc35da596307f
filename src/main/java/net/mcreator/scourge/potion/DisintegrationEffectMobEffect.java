/*
 * Declares a harmful mob effect with its own fixed color value and an m_6584_ check that returns
 * true for every duration and amplifier.
 */
package net.mcreator.scourge.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DisintegrationEffectMobEffect extends MobEffect {
	public DisintegrationEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -6750055);
	}

	// The effect ticks on every tick.
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
