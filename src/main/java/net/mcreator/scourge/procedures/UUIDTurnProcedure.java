/*
 * Converts a UUID printed as four signed ints into the usual UUID text form.
 */
package net.mcreator.scourge.procedures;

import java.util.UUID;

public class UUIDTurnProcedure {
	/**
	 * Turns the "[I; a, b, c, d]" text that data get prints for a UUID into the UUID's string form.
	 * Anything else gives "".
	 */
	public static String execute(String text) {
		if (text == null)
			return "";
		// Strips the brackets and the "I;" marker, then splits on commas; any count other than
		// four parts gives "".
		String[] parts = text.replace("[I;", "").replace("]", "").split(",");
		if (parts.length != 4)
			return "";
		try {
			long[] ints = new long[4];
			for (int i = 0; i < 4; i++)
				ints[i] = Integer.parseInt(parts[i].trim()) & 0xFFFFFFFFL;
			// The first two ints form the high 64 bits and the last two the low 64 bits.
			return new UUID(ints[0] << 32 | ints[1], ints[2] << 32 | ints[3]).toString();
		} catch (NumberFormatException e) {
			return "";
		}
	}
}
