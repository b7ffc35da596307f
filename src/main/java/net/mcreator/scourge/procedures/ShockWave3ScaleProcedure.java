/*
 * Starts at 30 and grows by 3 per age unit, reaching 60 at age 10.
 */
package net.mcreator.scourge.procedures;

public class ShockWave3ScaleProcedure {
	public static double execute(double age) {
		return 30 + (30 * (age / 10));
	}
}
