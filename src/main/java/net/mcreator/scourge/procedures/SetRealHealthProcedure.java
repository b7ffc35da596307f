/*
 * This lowers an entity's health by a fraction of its f_22276_ attribute value, rounded up. It
 * sets the result both through m_21153_ and through SetDataHealthProcedure. For players, the
 * WEAKEN_DAMAGE config switches to a mode that never drops health below 1.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.configuration.ScourgeCommonConfiguration;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class SetRealHealthProcedure {
	public static void execute(Entity entity, double percent) {
		if (entity == null)
			return;
		double entity_health = 0;
		double changable_amount = 0;
		// Non-living entities get -1 here. Their loss is computed from 0, since they lack the
		// attribute, and neither setter acts on them.
		entity_health = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1);
		if (entity instanceof Player) {
			if (ScourgeCommonConfiguration.WEAKEN_DAMAGE.get()) {
				// In weaken mode, players at 1 health or less are left untouched.
				if (entity_health > 1) {
					// Example: an attribute value of 20 with a percent of 0.25 gives a loss of
					// ceil(5) = 5. At 12 health that leaves 7; at 3 health, max(1, -2) floors it
					// to 1.
					changable_amount = Math.max(1, entity_health - Math.ceil((entity instanceof LivingEntity _livingEntity3 && _livingEntity3.m_21204_().m_22171_(Attributes.f_22276_) ? _livingEntity3.m_21051_(Attributes.f_22276_).m_22135_() : 0) * percent));
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) changable_amount);
					// The entity data is written right after m_21153_ with the same number.
					SetDataHealthProcedure.execute(entity, changable_amount);
				}
			} else {
				// Without weaken mode there is no floor: 4 health minus a loss of 5 writes -1.
				changable_amount = entity_health - Math.ceil((entity instanceof LivingEntity _livingEntity5 && _livingEntity5.m_21204_().m_22171_(Attributes.f_22276_) ? _livingEntity5.m_21051_(Attributes.f_22276_).m_22135_() : 0) * percent);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) changable_amount);
				SetDataHealthProcedure.execute(entity, changable_amount);
			}
		} else {
			// Non-player entities always take this unfloored path, whatever the config says.
			changable_amount = entity_health - Math.ceil((entity instanceof LivingEntity _livingEntity7 && _livingEntity7.m_21204_().m_22171_(Attributes.f_22276_) ? _livingEntity7.m_21051_(Attributes.f_22276_).m_22135_() : 0) * percent);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) changable_amount);
			SetDataHealthProcedure.execute(entity, changable_amount);
		}
	}
}
