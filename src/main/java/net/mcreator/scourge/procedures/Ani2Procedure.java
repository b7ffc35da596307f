/*
 * Reports whether a LuciferEntity has DATA_Ani of 2, 6, 9 or 10, or an ObsidianFourwayCannonEntity
 * has DATA_State 2. Any other entity, and null, gives false.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.entity.LuciferEntity;
import net.mcreator.scourge.entity.ObsidianFourwayCannonEntity;
import net.minecraft.world.entity.Entity;

public class Ani2Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean i = false;
		i = false;
		if (entity instanceof LuciferEntity) {
			// Math.floor leaves the integer read unchanged, so each test is an exact match, e.g.
			// DATA_Ani 6 gives true and 7 gives false.
			if (Math.floor((entity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_Ani) : 0)) == 2) {
				i = true;
			}
			if (Math.floor((entity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_Ani) : 0)) == 6) {
				i = true;
			}
			if (Math.floor((entity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_Ani) : 0)) == 9) {
				i = true;
			}
			if (Math.floor((entity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_Ani) : 0)) == 10) {
				i = true;
			}
		}
		if (entity instanceof ObsidianFourwayCannonEntity) {
			if (Math.floor((entity instanceof ObsidianFourwayCannonEntity _datEntI ? _datEntI.m_20088_().m_135370_(ObsidianFourwayCannonEntity.DATA_State) : 0)) == 2) {
				i = true;
			}
			
		}
		return i;
	}
}
