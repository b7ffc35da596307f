/*
 * Runs when Lucifer kills another entity: Lucifer's heal buff grows with each kill, and killing a
 * player may revive Lucifer from its final phase.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.configuration.ScourgeCommonConfiguration;
import net.mcreator.scourge.entity.LuciferEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class LuciferKillAnotherProcedure {
	/**
	 * EHealBuff grows by the killed creature's max health times LUCIFER_HEAL_BUFF. With
	 * DO_LUCIFER_REBORN, a player killed in the final phase (EDeath 3) brings Lucifer back to
	 * EDeath 2 with a tenth of its max health.
	 */
	public static void execute(Entity entity, Entity lucifer) {
		if (entity == null || lucifer == null)
			return;
		// A non-living victim, or one without a max-health attribute, adds 0. For example, 20 max
		// health with LUCIFER_HEAL_BUFF 0.5 adds 10.
		double maxHealth = entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_) ? _livEnt.m_21051_(Attributes.f_22276_).m_22135_() : 0;
		lucifer.getPersistentData().m_128347_("EHealBuff", lucifer.getPersistentData().m_128459_("EHealBuff") + maxHealth * ScourgeCommonConfiguration.LUCIFER_HEAL_BUFF.get());
		if (ScourgeCommonConfiguration.DO_LUCIFER_REBORN.get() && entity instanceof Player && lucifer.getPersistentData().m_128459_("EDeath") == 3) {
			// EDeath drops back to 2 for any lucifer entity. The health reset below happens only
			// for a LuciferEntity.
			lucifer.getPersistentData().m_128347_("EDeath", 2);
			// For example, max health 1000 gives real health ceil(100.0) = 100.
			if (lucifer instanceof LuciferEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(LuciferEntity.DATA_ERealHealth, (int) Math.ceil(_datEntSetI.m_21051_(Attributes.f_22276_).m_22135_() * 0.1));
		}
	}
}
