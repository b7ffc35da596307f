// Stand-in for Minecraft's PathNavigation: a straight path, handed to the mob's move control.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class PathNavigation {
	protected final Mob mob;
	private boolean moving;

	public PathNavigation(Mob mob, Level level) {
		this.mob = mob;
	}

	public boolean m_26519_(double x, double y, double z, double speed) {
		// No pathfinding: always true, unlike the game's when no path exists.
		mob.m_21566_().m_6849_(x, y, z, speed);
		moving = true;
		return true;
	}

	public boolean m_26571_() {
		return !moving || !mob.m_21566_().m_24995_();
	}

	public void m_26573_() {
		moving = false;
	}
}
