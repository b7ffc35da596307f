/*
 * Returns the configured Grimoire probability when it lies between 0 and 1, and 0.15 otherwise;
 * for example, a setting of 1.5 gives 0.15.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.configuration.ScourgeCommonConfiguration;

public class GrimoireProbabilityProcedure {
	public static double execute() {
		double i = 0;
		i = 0.15;
		if (ScourgeCommonConfiguration.GRIMOIRE_PROBABILITY.get() >= 0 && ScourgeCommonConfiguration.GRIMOIRE_PROBABILITY.get() <= 1)
			i = (ScourgeCommonConfiguration.GRIMOIRE_PROBABILITY.get());
		return i;
	}
}
