/*
 * Decides whether Lucifer accepts a hit and, if so, applies it to the synced DATA_ERealHealth
 * rather than to normal health. The hit is shaped by armour, the EResistance percentage and the
 * config values.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.configuration.ScourgeCommonConfiguration;
import net.mcreator.scourge.entity.LuciferEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class LuciferHurt3Procedure {
	/**
	 * Returns whether Lucifer takes the hit. A hit with no attacker, or one while
	 * EInvulnerableTime is above 0, is refused and changes nothing. Otherwise the attacker's
	 * attack damage, reduced by Lucifer's armour and scaled by EResistance/100, comes off
	 * DATA_ERealHealth, which stops at 10; EInvulnerableTime is reset and EResistance lowered from
	 * the config. Only a hit landing while real health already stands at 10 moves EDeath 0 to 1
	 * and 2 to 3.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Any entity that is not a LuciferEntity refuses the hit.
		if (!(entity instanceof LuciferEntity lucifer))
			return false;
		if (sourceentity == null || entity.getPersistentData().m_128459_("EInvulnerableTime") > 0)
			return false;
		// A missing armour or toughness attribute counts as 0.
		double armor = lucifer.m_21204_().m_22171_(Attributes.f_22284_) ? lucifer.m_21051_(Attributes.f_22284_).m_22135_() : 0;
		double toughness = lucifer.m_21204_().m_22171_(Attributes.f_22285_) ? lucifer.m_21051_(Attributes.f_22285_).m_22135_() : 0;
		// For example, 40 attack damage that armour cuts to 30, with EResistance 50, gives 30 × 50
		// / 100 = 15.
		double damage = ArmorReductionProcedure.execute(BossDamageProcedure.execute(entity, sourceentity, 1, 0), armor, toughness) * entity.getPersistentData().m_128459_("EResistance") / 100;
		int health = lucifer.m_20088_().m_135370_(LuciferEntity.DATA_ERealHealth);
		// Checked against the health before this hit, so the hit that first brings health down to
		// 10 does not itself advance EDeath.
		if (health <= 10) {
			if (entity.getPersistentData().m_128459_("EDeath") == 0)
				entity.getPersistentData().m_128347_("EDeath", 1);
			else if (entity.getPersistentData().m_128459_("EDeath") == 2)
				entity.getPersistentData().m_128347_("EDeath", 3);
		}
		// The result is rounded up and floored at 10. From health 100, a damage of 7.5 leaves
		// ceil(92.5) = 93; from health 12, a damage of 15 leaves 10.
		lucifer.m_20088_().m_135381_(LuciferEntity.DATA_ERealHealth, Math.max(10, (int) Math.ceil(health - damage)));
		entity.getPersistentData().m_128347_("EInvulnerableTime", ScourgeCommonConfiguration.LUCIFER_INVULNERABLE_TIME.get());
		// Each accepted hit lowers EResistance by the configured amount, so later hits are scaled
		// by a smaller percentage.
		entity.getPersistentData().m_128347_("EResistance", entity.getPersistentData().m_128459_("EResistance") - ScourgeCommonConfiguration.LUCIFER_DAMAGE_REDUCTION.get());
		return true;
	}
}
