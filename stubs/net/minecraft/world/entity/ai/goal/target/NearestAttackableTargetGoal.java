// Stand-in for Minecraft's NearestAttackableTargetGoal: targets the nearest entity of a class within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.GameType;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final Mob mob;
	private final Class<T> targetType;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		// mustSee and mustReach are ignored, so no sight or path check, unlike the game's goal.
		this.mob = mob;
		this.targetType = targetType;
	}

	private double range() {
		return mob.m_21051_(Attributes.f_22277_) == null ? 16 : mob.m_21133_(Attributes.f_22277_);
	}

	private boolean valid(LivingEntity e) {
		return e != mob && e.m_6084_() && !(e instanceof ServerPlayer p && (p.f_8941_.m_9290_() == GameType.CREATIVE || p.f_8941_.m_9290_() == GameType.SPECTATOR)) && e.m_20238_(mob.m_20182_()) <= range() * range();
	}

	@Override
	public boolean m_8036_() {
		return mob.m_5448_() == null || !valid(mob.m_5448_());
	}

	@Override
	public boolean m_8045_() {
		return false;
	}

	@Override
	public void m_8056_() {
		mob.m_6710_(mob.m_9236_().m_6443_(targetType, mob.m_20191_().m_82400_(range()), this::valid).stream().min(Comparator.comparingDouble(e -> e.m_20238_(mob.m_20182_()))).orElse(null));
	}
}
