/*
 * Like Line1DirectionProcedure, but z also holds 1.5708, close to π/2.
 */
package net.mcreator.scourge.procedures;

import net.minecraft.world.phys.Vec3;

public class Line2DirectionProcedure {
	public static Vec3 execute() {
		return new Vec3(1.5708, 0, 1.5708);
	}
}
