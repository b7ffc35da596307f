/*
 * Returns true only for a SplittingSlashEntity whose DATA_Ready entry reads true through
 * m_135370_. It returns false for null or any other entity type.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.entity.SplittingSlashEntity;
import net.minecraft.world.entity.Entity;

public class SlashReadyProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof SplittingSlashEntity _datEntL0 && _datEntL0.m_20088_().m_135370_(SplittingSlashEntity.DATA_Ready));
	}
}
