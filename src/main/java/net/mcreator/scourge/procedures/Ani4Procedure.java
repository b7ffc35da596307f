/*
 * Returns true only when the entity is a LuciferEntity whose DATA_Ani is 7; any other type falls
 * back to 0 and fails.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.entity.LuciferEntity;
import net.minecraft.world.entity.Entity;

public class Ani4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean i = false;
		i = false;
		if (Math.floor((entity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_Ani) : 0)) == 7) {
			i = true;
		}
		return i;
	}
}
