// Stand-in for Minecraft's Player: profile, inventory, experience, cooldowns, attack, sneaking and messages.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import standin.Records;

public abstract class Player extends LivingEntity {
	private final GameProfile gameProfile;
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private boolean sneaking;
	private final Inventory inventory = new Inventory();
	private final Abilities abilities = new Abilities();
	public int f_36078_;
	public float f_36080_;
	public int f_36079_;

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

	public Inventory m_150109_() {
		return inventory;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public void m_6885_() {
	}

	public void m_36399_(float exhaustion) {
	}

	@Override
	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.f_35976_.get(0);
	}

	@Override
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			inventory.f_35974_.set(inventory.f_35977_, stack);
		else
			inventory.f_35976_.set(0, stack);
	}

	/** Throws a stack out in front of the player as an item entity. */
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
		if (stack.m_41619_())
			return null;
		// No throw velocity or pickup delay is set here, unlike the game, which throws it forward
		// with a 40-tick pickup delay.
		ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
		if (m_9236_() instanceof net.minecraft.server.level.ServerLevel level)
			level.m_7967_(item);
		return item;
	}

	/** Adds experience points, levelling up as the game does. */
	public void m_6756_(int points) {
		f_36079_ += points;
		f_36080_ += (float) points / m_36323_();
		// Negative points never lower the level here; the game also steps levels down while
		// progress is below zero.
		while (f_36080_ >= 1) {
			f_36080_ = (f_36080_ - 1) * m_36323_();
			f_36078_++;
			f_36080_ /= m_36323_();
		}
	}

	public int m_36323_() {
		return f_36078_ >= 30 ? 112 + (f_36078_ - 30) * 9 : f_36078_ >= 15 ? 37 + (f_36078_ - 15) * 5 : 7 + f_36078_ * 2;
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
		// Writes the message to Records instead of showing it to the player.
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

	@Override
	public void m_8107_() {
		super.m_8107_();
		inventory.tick(this);
	}

	/** A melee hit: the player's attack damage as a player attack, then, if it landed, the held item's hurtEnemy. */
	public void m_5706_(Entity target) {
		// Full attack damage on every hit, without the game's attack-strength scaling, criticals,
		// sweep, knockback or exhaustion.
		if (!target.m_6469_(m_269291_().m_269075_(this), (float) m_21133_(Attributes.f_22281_)))
			return;
		ItemStack stack = m_21205_();
		if (!m_9236_().m_5776_() && !stack.m_41619_() && target instanceof LivingEntity living) {
			stack.m_41720_().m_7579_(stack, living, this);
			if (stack.m_41619_())
				m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		}
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.put("Inventory", inventory.save());
		tag.m_128405_("SelectedItemSlot", inventory.f_35977_);
		tag.m_128405_("XpLevel", f_36078_);
		tag.m_128350_("XpP", f_36080_);
		tag.m_128405_("XpTotal", f_36079_);
	}
}
