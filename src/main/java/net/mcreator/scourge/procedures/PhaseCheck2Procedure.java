/*
 * Returns true only for a LuciferEntity whose DATA_SecondPhase flag is set; a null entity or any
 * other entity gives false.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.entity.LuciferEntity;
import net.minecraft.world.entity.Entity;

public class PhaseCheck2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof LuciferEntity _datEntB ? _datEntB.m_20088_().m_135370_(LuciferEntity.DATA_SecondPhase) : false;
	}
}
