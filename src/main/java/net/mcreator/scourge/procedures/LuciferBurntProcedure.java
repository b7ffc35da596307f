/*
 * Reads the DATA_burnt synched flag of a LuciferEntity; any other entity, or null, gives false.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.entity.LuciferEntity;
import net.minecraft.world.entity.Entity;

public class LuciferBurntProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LuciferEntity _datEntL1 ? _datEntL1.m_20088_().m_135370_(LuciferEntity.DATA_burnt) : false) == true;
	}
}
