// Stand-in for Minecraft's ExperienceOrb: a value of experience lying in the world.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import standin.Vanilla;

public class ExperienceOrb extends Entity {
	private int value;

	public ExperienceOrb(Level level, double x, double y, double z, int value) {
		super(Vanilla.experienceOrb(), level);
		m_6034_(x, y, z);
		this.value = value;
	}

	public int value() {
		return value;
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		value = tag.m_128451_("Value");
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		// Only Value is saved; the game also saves Age, Health, Count.
		tag.put("Value", (short) value);
	}
}
