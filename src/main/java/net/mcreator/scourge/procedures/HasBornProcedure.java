/*
 * Reports whether an entity's f_19797_ counter has reached 2; values 0 and 1, or a null entity,
 * give false.
 */
package net.mcreator.scourge.procedures;

import net.minecraft.world.entity.Entity;

public class HasBornProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double ticks = 0;
		ticks = (entity.f_19797_);
		boolean born = false;
		born = false;
		if (ticks >= 2) {
			born = true;
		}
		return born;
	}
}
