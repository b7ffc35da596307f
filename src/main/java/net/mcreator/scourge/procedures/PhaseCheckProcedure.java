/*
 * Inverse of the second-phase check for Lucifer, but any non-null non-Lucifer entity gives true,
 * while a null entity gives false.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.entity.LuciferEntity;
import net.minecraft.world.entity.Entity;

public class PhaseCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity instanceof LuciferEntity _datEntB ? _datEntB.m_20088_().m_135370_(LuciferEntity.DATA_SecondPhase) : false);
	}
}
