/*
 * Records the given coordinates in the entity's persistent data as posX, posY and posZ, then
 * queues a task with a count of 1 that sets an AnnihilationLaser2Entity's DATA_State to 1. The ET
 * procedure reads these keys back and advances DATA_State only from 1 upward.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.ScourgeMod;
import net.mcreator.scourge.entity.AnnihilationLaser2Entity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AnnihilationLaser2BornProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("posX", x);
		entity.getPersistentData().m_128347_("posY", y);
		entity.getPersistentData().m_128347_("posZ", z);
		ScourgeMod.queueServerWork(1, () -> {
			if (entity instanceof AnnihilationLaser2Entity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(AnnihilationLaser2Entity.DATA_State, 1);
		});
	}
}
