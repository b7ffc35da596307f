/*
 * Returns a fixed vector with 1.5708, close to π/2, on x only.
 */
package net.mcreator.scourge.procedures;

import net.minecraft.world.phys.Vec3;

public class Line1DirectionProcedure {
	public static Vec3 execute() {
		return new Vec3(1.5708, 0, 0);
	}
}
