/*
 * Reports whether an entity is in one of the states this check covers: a LuciferEntity with
 * DATA_Ani of 1, 4, 5, 8 or 11, an ObsidianFourwayCannonEntity with DATA_State 0, or either
 * annihilation laser entity with DATA_State of at least 0. Together with Ani2, Ani3 and Ani4 it
 * splits Lucifer's DATA_Ani values 1 to 11 with no value shared, so a value of 0 or anything above
 * 11 matches none of them.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.entity.AnnihilationLaser2Entity;
import net.mcreator.scourge.entity.AnnihilationLaserEntity;
import net.mcreator.scourge.entity.LuciferEntity;
import net.mcreator.scourge.entity.ObsidianFourwayCannonEntity;
import net.minecraft.world.entity.Entity;

public class Ani1Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The checks only ever set the flag to true, so the result is true when any single test
		// passes, e.g. DATA_Ani 8 gives true and 7 gives false.
		boolean i = false;
		i = false;
		if (entity instanceof LuciferEntity) {
			if ((entity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_Ani) : 0) == 1) {
				i = true;
			}
			if ((entity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_Ani) : 0) == 4) {
				i = true;
			}
			if ((entity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_Ani) : 0) == 5) {
				i = true;
			}
			if ((entity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_Ani) : 0) == 8) {
				i = true;
			}
			if ((entity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_Ani) : 0) == 11) {
				i = true;
			}
		}
		if (entity instanceof ObsidianFourwayCannonEntity) {
			if ((entity instanceof ObsidianFourwayCannonEntity _datEntI ? _datEntI.m_20088_().m_135370_(ObsidianFourwayCannonEntity.DATA_State) : 0) == 0) {
				i = true;
			}
			
		}
		if (entity instanceof AnnihilationLaserEntity) {
			// This matches every non-negative state, so a laser gives false here only with a
			// negative DATA_State.
			if ((entity instanceof AnnihilationLaserEntity _datEntI ? _datEntI.m_20088_().m_135370_(AnnihilationLaserEntity.DATA_State) : 0) >= 0) {
				i = true;
			}
			
		}
		if (entity instanceof AnnihilationLaser2Entity) {
			if ((entity instanceof AnnihilationLaser2Entity _datEntI ? _datEntI.m_20088_().m_135370_(AnnihilationLaser2Entity.DATA_State) : 0) >= 0) {
				i = true;
			}
			
		}
		return i;
	}
}
