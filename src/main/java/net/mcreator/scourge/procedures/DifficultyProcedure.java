/*
 * Returns the floor of BOSS_DIFFICULTY when that floor is from 1 to 3, otherwise 2; for example,
 * 3.9 gives 3, while 0.5 or 4 gives 2.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.configuration.ScourgeCommonConfiguration;

public class DifficultyProcedure {
	public static double execute() {
		double difficulty = 0;
		difficulty = 2;
		if (Math.floor(ScourgeCommonConfiguration.BOSS_DIFFICULTY.get()) >= 1 && Math.floor(ScourgeCommonConfiguration.BOSS_DIFFICULTY.get()) <= 3) {
			difficulty = Math.floor(ScourgeCommonConfiguration.BOSS_DIFFICULTY.get());
		}
		return difficulty;
	}
}
