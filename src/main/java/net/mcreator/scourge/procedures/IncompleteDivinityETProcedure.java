/*
 * Resets DISINTEGRATION, CURSED and VOID_CORROSION_ATTRIBUTE to 0 on a living entity, then clears
 * harmful effects through RemovingHarmfulEffectsProcedure. Each attribute is checked on its own,
 * so an entity lacking one of them still has the others reset.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.init.ScourgeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class IncompleteDivinityETProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(ScourgeModAttributes.DISINTEGRATION.get())) {
			_entity.m_21051_(ScourgeModAttributes.DISINTEGRATION.get()).m_22100_(0);
		}
		if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(ScourgeModAttributes.CURSED.get())) {
			_entity.m_21051_(ScourgeModAttributes.CURSED.get()).m_22100_(0);
		}
		if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get())) {
			_entity.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22100_(0);
		}
		RemovingHarmfulEffectsProcedure.execute(world, entity);
	}
}
