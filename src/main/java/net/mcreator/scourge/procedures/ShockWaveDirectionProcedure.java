/*
 * Always returns the same vector: 1.5708 on x, 0 elsewhere.
 */
package net.mcreator.scourge.procedures;

import net.minecraft.world.phys.Vec3;

public class ShockWaveDirectionProcedure {
	public static Vec3 execute() {
		return new Vec3(1.5708, 0, 0);
	}
}
