/*
 * Returns (7 − age) × 1.7, so 11.9 at age 0, 0 at age 7, and negative after that.
 */
package net.mcreator.scourge.procedures;

public class ShockWave2ScaleProcedure {
	public static double execute(double age) {
		return (7 - age) * 1.7;
	}
}
