/*
 * All three components equal age × 0.13464; age 5 gives 0.6732 each.
 */
package net.mcreator.scourge.procedures;

import net.minecraft.world.phys.Vec3;

public class ShockWave3DirectionProcedure {
	public static Vec3 execute(double age) {
		return new Vec3(age * 2 * 0.06732, age * 2 * 0.06732, age * 2 * 0.06732);
	}
}
