/*
 * Scales linearly with age at ×3; age 4 gives 12.
 */
package net.mcreator.scourge.procedures;

public class ShockWaveScaleProcedure {
	public static double execute(double age) {
		return age * 3;
	}
}
