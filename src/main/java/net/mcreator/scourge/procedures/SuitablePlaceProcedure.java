package net.mcreator.scourge.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

/**
 * Searches a vertical column for a spot where the block and the one above it are empty and the
 * block below passes the m_60815_ check.
 */
public class SuitablePlaceProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
		double tempy = 0;
		boolean suit = false;
		suit = false;
		tempy = y;
		// The upward scan tests y through y+9 and stops at the first match.
		for (int index0 = 0; index0 < 10; index0++) {
			if (world.m_46859_(BlockPos.m_274561_(x, tempy, z)) && world.m_46859_(BlockPos.m_274561_(x, tempy + 1, z))
					&& world.m_8055_(BlockPos.m_274561_(x, tempy - 1, z)).m_60815_()) {
				suit = true;
				break;
			}
			if (!suit) {
				tempy = tempy + 1;
			}
		}
		if (!suit) {
			// The downward scan starts at y-1, so it tests y-1 through y-10.
			tempy = y - 1;
		}
		for (int index1 = 0; index1 < 10; index1++) {
			if (world.m_46859_(BlockPos.m_274561_(x, tempy, z)) && world.m_46859_(BlockPos.m_274561_(x, tempy + 1, z))
					&& world.m_8055_(BlockPos.m_274561_(x, tempy - 1, z)).m_60815_()) {
				suit = true;
				break;
			}
			if (!suit) {
				tempy = tempy - 1;
			}
		}
		if (!suit) {
			// When neither scan finds a spot, y+10 is returned as a fallback.
			tempy = y + 10;
		}
		return tempy;
	}
}
