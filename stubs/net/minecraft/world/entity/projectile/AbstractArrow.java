// Stand-in for Minecraft's AbstractArrow: flies with gravity, hurts the first living entity in its path, sticks in blocks.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	public Pickup f_36705_ = Pickup.DISALLOWED;
	private double baseDamage = 2;
	private boolean critArrow, inGround;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected abstract ItemStack m_7941_();

	public void m_36781_(double damage) {
		baseDamage = damage;
	}

	public double m_36789_() {
		return baseDamage;
	}

	public void m_36762_(boolean crit) {
		critArrow = crit;
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (inGround || m_9236_().m_5776_())
			return;
		Vec3 from = m_20182_(), motion = m_20184_(), to = from.m_82549_(motion);
		Entity owner = m_19749_();
		// Hits whichever entity the box search gives first, not the nearest along the path as in
		// the game.
		for (LivingEntity hit : m_9236_().m_6443_(LivingEntity.class, new AABB(from, to).m_82400_(0.5), e -> e != owner && e.m_6084_())) {
			// The crit flag adds nothing here; the game adds a random bonus to critical arrows.
			float damage = (float) Math.ceil(Math.max(motion.m_82553_() * baseDamage, 0));
			hit.m_6469_(new DamageSource(m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), this, owner == null ? this : owner), damage);
			m_146870_();
			return;
		}
		if (!m_9236_().m_46859_(BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_))) {
			inGround = true;
			m_20256_(Vec3.f_82478_);
			return;
		}
		m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
		m_20256_(motion.m_82490_(0.99).m_82520_(0, m_20068_() ? 0 : -0.05, 0));
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128347_("damage", baseDamage);
		tag.m_128379_("crit", critArrow);
		tag.m_128379_("inGround", inGround);
		tag.put("pickup", (byte) f_36705_.ordinal());
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		// Only damage is read back; the game also restores crit, inGround and pickup.
		if (tag.m_128441_("damage"))
			baseDamage = tag.m_128459_("damage");
	}

	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
