// Stand-in for Minecraft's LivingEntity: health, attributes, effects, hurt, death and the living tick.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.phys.Vec3;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
	private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	public boolean f_20890_;
	public int f_20919_;
	public int f_19802_;
	private ItemStack mainHand = ItemStack.f_41583_, offHand = ItemStack.f_41583_;
	private ItemStack useItem = ItemStack.f_41583_;
	private int useItemRemaining;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	private final Map<EquipmentSlot, ItemStack> lastHandItems = new java.util.EnumMap<>(EquipmentSlot.class);

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		m_21153_(m_21233_());
	}

	@Override
	protected void m_8097_() {
		f_19804_.m_135372_(DATA_HEALTH_ID, 1.0f);
	}

	// Attributes

	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		AttributeInstance instance = m_21051_(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.m_22087_());
		return instance.m_22135_();
	}

	// Health

	public float m_21223_() {
		return f_19804_.m_135370_(DATA_HEALTH_ID);
	}

	public void m_21153_(float health) {
		f_19804_.m_135381_(DATA_HEALTH_ID, Math.max(0, Math.min(m_21233_(), health)));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public void m_5634_(float amount) {
		if (m_21223_() > 0)
			m_21153_(m_21223_() + amount);
	}

	public boolean m_21224_() {
		return m_21223_() <= 0;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && m_21223_() > 0;
	}

	// Effects

	public Map<MobEffect, MobEffectInstance> m_21221_() {
		return activeEffects;
	}

	public boolean m_7292_(MobEffectInstance effect) {
		// Replaces any instance of the same effect; the game merges with it, keeping the stronger
		// or longer, and can refuse the effect.
		activeEffects.put(effect.m_19544_(), effect);
		return true;
	}

	public boolean m_21195_(MobEffect effect) {
		return activeEffects.remove(effect) != null;
	}

	public boolean m_21219_() {
		boolean any = !activeEffects.isEmpty();
		activeEffects.clear();
		return any;
	}

	public ItemStack m_21205_() {
		return m_21120_(InteractionHand.MAIN_HAND);
	}

	public ItemStack m_21206_() {
		return m_21120_(InteractionHand.OFF_HAND);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			mainHand = stack;
		else
			offHand = stack;
	}

	// Using an item over time (drinking): it finishes after its use duration, as vanilla's tick does.

	public void startUsingItem(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && !isUsingItem()) {
			useItem = stack;
			useItemRemaining = stack.m_41720_().useDuration(stack);
			usedHand = hand;
		}
	}

	public boolean isUsingItem() {
		return !useItem.m_41619_();
	}

	public void stopUsingItem() {
		useItem = ItemStack.f_41583_;
	}

	private void updatingUsingItem() {
		if (!isUsingItem())
			return;
		if (m_21120_(usedHand).m_41720_() != useItem.m_41720_()) {
			stopUsingItem();
			return;
		}
		useItem = m_21120_(usedHand);
		if (--useItemRemaining <= 0 && !m_9236_().m_5776_()) {
			ItemStack result = useItem.m_41720_().m_5922_(useItem, m_9236_(), this);
			if (result != useItem)
				m_21008_(usedHand, result);
			stopUsingItem();
		}
	}

	/** The hand items' attribute modifiers follow what is held, as vanilla's equipment check does each tick. */
	private void detectEquipmentUpdates() {
		// Only the hands, by item and count; the game also checks armor slots and fires Forge's
		// equipment change event.
		for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND}) {
			ItemStack last = lastHandItems.getOrDefault(slot, ItemStack.f_41583_), now = m_21120_(slot == EquipmentSlot.MAINHAND ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND);
			if (last.m_41720_() == now.m_41720_() && last.m_41613_() == now.m_41613_())
				continue;
			last.m_41720_().getAttributeModifiers(slot, last).forEach((attribute, modifier) -> {
				if (m_21051_(attribute) != null)
					m_21051_(attribute).m_22120_(modifier.id());
			});
			if (!now.m_41619_())
				now.m_41720_().getAttributeModifiers(slot, now).forEach((attribute, modifier) -> {
					if (m_21051_(attribute) != null && !m_21051_(attribute).m_22109_(modifier))
						m_21051_(attribute).m_22118_(modifier);
				});
			lastHandItems.put(slot, now.m_41777_());
		}
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public boolean m_6040_() {
		return false;
	}

	protected void m_7324_(Entity entity) {
	}

	protected void m_6138_() {
	}

	protected float m_274460_() {
		return 0.02f;
	}

	// Damage and death

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_9236_().m_5776_() || m_21224_())
			return false;
		// Every hit in the cooldown is refused here; the game still deals what exceeds the last
		// hit, and applies armor, effects and Forge's hurt events.
		if (f_19802_ > 10 && !source.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_286979_))
			return false;
		f_19802_ = 20;
		m_21153_(m_21223_() - amount);
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	/** The kill command's hit: infinite generic-kill damage, as the game does it. */
	@Override
	public void m_6074_() {
		m_6469_(m_269291_().m_287172_(), Float.MAX_VALUE);
	}

	/** Death from a damage source; the source's living attacker is credited with the kill. */
	public void m_6667_(DamageSource source) {
		if (f_20890_)
			return;
		// No Forge death event or loot drops here, unlike the game's die.
		f_20890_ = true;
		standin.Records.add("death " + m_7755_().getString() + " (" + source.m_19385_() + ")");
		if (source.m_7639_() instanceof LivingEntity killer)
			killer.m_5993_(this, 0, source);
	}

	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		super.m_8119_();
		updatingUsingItem();
		if (!m_9236_().m_5776_())
			detectEquipmentUpdates();
		m_8107_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (f_19802_ > 0)
			f_19802_--;
		if (!m_9236_().m_5776_())
			activeEffects.values().removeIf(e -> !e.m_19552_(this));
		if (m_21224_() && !m_213877_())
			m_6153_();
	}

	protected void m_6153_() {
		if (++f_20919_ >= 20 && !m_9236_().m_5776_())
			m_142687_(RemovalReason.KILLED);
	}

	/** Movement: the entity's motion with gravity and drag, stopped by the ground unless it has no physics. */
	public void m_8107_() {
		// Server only and without collision boxes: only the block at the new spot stops a fall,
		// unlike the game's travel.
		if (m_9236_().m_5776_())
			return;
		Vec3 motion = m_20184_();
		if (!m_20068_())
			motion = motion.m_82520_(0, -0.08, 0);
		double x = m_20185_() + motion.f_82479_, y = m_20186_() + motion.f_82480_, z = m_20189_() + motion.f_82481_;
		f_19861_ = false;
		if (!f_19794_ && motion.f_82480_ <= 0 && !m_9236_().m_46859_(BlockPos.m_274561_(x, y, z))) {
			y = Math.floor(y) + 1;
			motion = new Vec3(motion.f_82479_, 0, motion.f_82481_);
			f_19861_ = true;
		}
		m_6034_(x, y, z);
		m_20256_(new Vec3(motion.f_82479_ * (f_19861_ ? 0.546 : 0.91), motion.f_82480_ * 0.98, motion.f_82481_ * (f_19861_ ? 0.546 : 0.91)));
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		// Attributes are never written here, though load reads them and the game saves them.
		tag.m_128350_("Health", m_21223_());
		// Always 0 here; the game saves the current hurt time.
		tag.put("HurtTime", (short) 0);
		tag.put("DeathTime", (short) f_20919_);
		if (!activeEffects.isEmpty())
			tag.put("ActiveEffects", activeEffects.values().stream().map(e -> e.m_19555_(new CompoundTag())).toList());
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		// ActiveEffects and DeathTime are not read back, unlike the game's load.
		if (tag.get("Attributes") instanceof java.util.List<?> list)
			attributes.m_22168_(list);
		if (tag.m_128425_("Health", 99))
			m_21153_(tag.m_128457_("Health"));
	}
}
