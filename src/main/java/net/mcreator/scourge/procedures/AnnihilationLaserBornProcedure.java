/*
 * Stores the given coordinates under posX, posY and posZ in the entity's persistent data, then
 * queues a task with a count of 1 that sets an AnnihilationLaserEntity's DATA_State to 1. Entities
 * of any other type get only the stored coordinates.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.ScourgeMod;
import net.mcreator.scourge.entity.AnnihilationLaserEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AnnihilationLaserBornProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("posX", x);
		entity.getPersistentData().m_128347_("posY", y);
		entity.getPersistentData().m_128347_("posZ", z);
		ScourgeMod.queueServerWork(1, () -> {
			if (entity instanceof AnnihilationLaserEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(AnnihilationLaserEntity.DATA_State, 1);
		});
	}
}
