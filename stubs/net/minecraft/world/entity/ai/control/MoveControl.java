// Stand-in for Minecraft's MoveControl: moves a mob toward a wanted position each tick.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class MoveControl {
	protected final Mob mob;
	protected Vec3 wanted;
	protected double speedModifier;

	public MoveControl(Mob mob) {
		this.mob = mob;
	}

	public void m_6849_(double x, double y, double z, double speed) {
		wanted = new Vec3(x, y, z);
		speedModifier = speed;
	}

	public boolean m_24995_() {
		return wanted != null;
	}

	protected boolean flies() {
		return false;
	}

	public void m_8126_() {
		if (wanted == null)
			return;
		Vec3 to = wanted.m_82546_(mob.m_20182_());
		if (!flies())
			to = new Vec3(to.f_82479_, 0, to.f_82481_);
		double distance = to.m_82553_();
		double step = mob.m_21051_(Attributes.f_22279_) == null ? 0 : mob.m_21133_(Attributes.f_22279_) * speedModifier;
		if (flies() && mob.m_21051_(Attributes.f_22280_) != null)
			step = Math.max(step, mob.m_21133_(Attributes.f_22280_) * speedModifier);
		if (distance < 0.1 || step <= 0) {
			wanted = null;
			return;
		}
		Vec3 move = to.m_82541_().m_82490_(Math.min(step, distance));
		// Sets the position directly, where the game's move control only sets speed and facing for
		// travel to act on.
		mob.m_6034_(mob.m_20185_() + move.f_82479_, mob.m_20186_() + move.f_82480_, mob.m_20189_() + move.f_82481_);
		mob.m_146922_((float) Math.toDegrees(Math.atan2(move.f_82481_, move.f_82479_)) - 90);
	}
}
