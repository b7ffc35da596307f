/*
 * Scales amount down by armor: reduction is max(armor×0.008, armor×0.04 − amount/(50 +
 * toughness×6.25)), capped at 0.8.
 */
package net.mcreator.scourge.procedures;

public class ArmorReductionProcedure {
	public static double execute(double amount, double armor, double toughness) {
		return amount * Math.min(1, 1 - Math.min(0.8, Math.max(armor * 0.008, armor * 0.04 - amount / (50 + toughness * 6.25))));
	}
}
