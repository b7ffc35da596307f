/*
 * Reports true when the entity's DATA_Ani value is 0. A non-LuciferEntity counts as 0 and so also
 * gives true. A null entity gives false.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.entity.LuciferEntity;
import net.minecraft.world.entity.Entity;

public class StandingProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean standing = false;
		standing = false;
		if ((entity instanceof LuciferEntity ? (entity instanceof LuciferEntity _datEntI0 ? _datEntI0.m_20088_().m_135370_(LuciferEntity.DATA_Ani) : 0) : 0) == 0) {
			standing = true;
		}
		return standing;
	}
}
