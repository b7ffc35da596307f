package net.mcreator.scourge.procedures;

public class SummonWaveScaleProcedure {
	/**
	 * Grows exponentially with age. For example, age 10 gives about 6.19.
	 */
	public static double execute(double age) {
		double scale = 0;
		scale = Math.pow(1.2, age);
		return scale;
	}
}
