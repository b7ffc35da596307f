/*
 * Resets the entity's persisted "ETimer" value to zero, so the cannon's timed state sequence
 * starts counting from the beginning.
 */
package net.mcreator.scourge.procedures;

import net.minecraft.world.entity.Entity;

public class ObsidianFourwayCannonBornProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("ETimer", 0);
	}
}
