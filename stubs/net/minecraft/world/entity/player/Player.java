// Stand-in for Minecraft's Player: profile, cooldowns, sneaking and messages.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;
import standin.Records;

public abstract class Player extends LivingEntity {
	private final GameProfile gameProfile;
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private boolean sneaking;

	protected Player(Level level, GameProfile profile) {
		super(EntityType.f_20532_, level);
		this.gameProfile = profile;
		this.uuid = profile.getId();
	}

	public GameProfile m_36316_() {
		return gameProfile;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(gameProfile.getName());
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	@Override
	public boolean m_6144_() {
		return sneaking;
	}

	public void setShiftKeyDown(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public void m_5661_(Component message, boolean actionBar) {
		Records.add((actionBar ? "action bar " : "chat ") + gameProfile.getName() + ": " + message.getString());
	}

	@Override
	public void m_213846_(Component message) {
		m_5661_(message, false);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		cooldowns.tick();
	}
}
