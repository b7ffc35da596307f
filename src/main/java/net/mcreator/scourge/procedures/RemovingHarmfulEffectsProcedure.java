/*
 * Removes every effect in the HARMFUL category from a living entity, server side only; beneficial
 * and neutral effects stay.
 */
package net.mcreator.scourge.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class RemovingHarmfulEffectsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This skips null, non-living entities, and the case where m_5776_ on the world is true.
		if (!world.m_5776_() && entity instanceof LivingEntity _living) {
			// Copy the map so effects can be removed while iterating
			Map<MobEffect, MobEffectInstance> effectsMap = new HashMap<>(_living.m_21221_());
			// The keys are filtered into a list before removal starts, so each m_21195_ call runs
			// after the stream is done.
			effectsMap.keySet().stream().filter(effect -> effect.m_19483_() == MobEffectCategory.HARMFUL).toList().forEach(_living::m_21195_);
		}
	}
}
