// Stand-in for Minecraft's LightningBolt: a strike that, unless visual only, hurts what stands there; gone after a few ticks.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	private boolean visualOnly;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	public void m_20874_(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Hurts and ignites nothing here, unlike the game's bolt.
		if (!m_9236_().m_5776_() && f_19797_ >= 3)
			m_146870_();
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128379_("VisualOnly", visualOnly);
	}
}
