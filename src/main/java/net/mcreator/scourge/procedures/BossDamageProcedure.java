/*
 * Returns the source's f_22281_ attribute reading times numberatt, plus the target's f_22276_
 * reading times numberhp. A side that is not a LivingEntity, or that fails the m_22171_ check,
 * adds 0. A null argument returns 0.
 */
package net.mcreator.scourge.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class BossDamageProcedure {
	public static double execute(Entity entity, Entity sourceentity, double numberatt, double numberhp) {
		if (entity == null || sourceentity == null)
			return 0;
		return (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(Attributes.f_22281_) ? _livEnt.m_21051_(Attributes.f_22281_).m_22135_() : 0 : 0) * numberatt
		 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(Attributes.f_22276_) ? _livEnt.m_21051_(Attributes.f_22276_).m_22135_() : 0 : 0) * numberhp;
	}
}
