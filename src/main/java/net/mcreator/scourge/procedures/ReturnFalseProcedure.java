/*
 * Always returns false, as a fixed condition.
 */
package net.mcreator.scourge.procedures;

public class ReturnFalseProcedure {
	public static boolean execute() {
		return false;
	}
}
