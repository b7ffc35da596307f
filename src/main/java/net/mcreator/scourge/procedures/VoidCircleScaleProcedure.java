package net.mcreator.scourge.procedures;

public class VoidCircleScaleProcedure {
	/**
	 * Rises at 2 per age, holds at 30, then falls. For example, age 10 gives 20, ages 15 to 45
	 * give 30, age 50 gives 20, and age 60 gives 0.
	 */
	public static double execute(double age) {
		double scale = 0;
		scale = 0 + age * 2;
		if (scale > 90) {
			scale = age * (-2) + 120;
		} else if (scale > 30) {
			scale = 30;
		}
		return scale;
	}
}
