/*
 * Defines a flying, mob-based entity that carries two synced values, a Ready flag and a Shooter
 * string. They start as false and empty, are saved and loaded under DataReady and DataShooter, and
 * this class changes them itself only when loading. Its reported health is pinned at 1, many
 * damage sources are refused outright and gravity is forced off. The type-based constructor
 * installs a flying move control that pairs with the flying navigation from m_6037_. On each
 * m_6075_ call the parent's work runs first, then the level, coordinates and entity go to
 * SplittingSlashETProcedure.
 */
package net.mcreator.scourge.entity;

import net.mcreator.scourge.init.ScourgeModEntities;
import net.mcreator.scourge.procedures.ReturnFalseProcedure;
import net.mcreator.scourge.procedures.SplittingSlashETProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class SplittingSlashEntity extends PathfinderMob {
/**
 * Accessors for the two values kept in f_19804_; m_8097_ gives them their defaults and the two
 * save methods persist them, so adding a value means touching all three places.
 */
public static final EntityDataAccessor<Boolean> DATA_Ready=SynchedEntityData.m_135353_(SplittingSlashEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> DATA_Shooter=SynchedEntityData.m_135353_(SplittingSlashEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * ScourgeModEntities registers this constructor as the custom client factory; it ignores the
	 * packet and builds from the registered SPLITTING_SLASH type, so that registry entry must
	 * already exist.
	 */
	public SplittingSlashEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ScourgeModEntities.SPLITTING_SLASH.get(), world);
	}

	public SplittingSlashEntity(EntityType<SplittingSlashEntity> type, Level world) {
		super(type, world);
		m_274367_(0.0f);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
		// Flying control with arguments 10 and true, which pairs with the FlyingPathNavigation
		// returned by m_6037_.
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
		m_6210_();
		f_19794_ = true;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The slash never dies and is brought back if removed
		f_20890_ = false;
		f_20919_ = 0;
		// revive() runs only when m_213877_() reports true, right after the reset above.
		if (this.m_213877_())
			this.revive();
	}

	/**
	 * Empty override with no super call, so a removal request with any reason does nothing through
	 * this method.
	 */
	@Override
	public void m_142687_(Entity.RemovalReason reason) {
	}

	/**
	 * Constant 1, the same value m_21153_ forces and createAttributes gives f_22276_.
	 */
	@Override
	public float m_21223_() {
		return 1;
	}

	/**
	 * The argument is dropped: a call with 0 or with 20 still hands 1 to super.
	 */
	@Override
	public void m_21153_(float health) {
		super.m_21153_(1);
	}

	/**
	 * Forge's spawning packet lets the client build this entity through the
	 * PlayMessages.SpawnEntity constructor.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_Ready,false);
		this.f_19804_.m_135372_(DATA_Shooter, "");
	}



	@Override
	protected PathNavigation m_6037_(Level world) {
		return new FlyingPathNavigation(this, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	/**
	 * Checks run in order and any match returns false without reaching super: first whenever
	 * ReturnFalseProcedure.execute() yields false, then by the class of the entity from m_7640_
	 * (arrow, player, thrown potion, effect cloud), then by the listed damage type keys; only a
	 * source that passes every check reaches the parent's handling.
	 */
	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		if (!ReturnFalseProcedure.execute()) return false;
		if (damagesource.m_276093_(DamageTypes.f_268631_))
			return false;
		if ((damagesource.m_7640_()instanceof AbstractArrow))
			return false;
		if ((damagesource.m_7640_()instanceof Player))
			return false;
		if (((damagesource.m_7640_())instanceof ThrownPotion)||((damagesource.m_7640_())instanceof AreaEffectCloud))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268585_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268722_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268450_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268565_)||damagesource.m_276093_(DamageTypes.f_268448_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268714_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268526_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268482_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268493_)||damagesource.m_276093_(DamageTypes.f_268641_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public boolean m_6128_() {
		return true;
	}


	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128379_("DataReady", this.f_19804_.m_135370_(DATA_Ready));
		compound.m_128359_("DataShooter", this.f_19804_.m_135370_(DATA_Shooter));
	}

	/**
	 * Each key is restored only when present, so a tag without it keeps the default from m_8097_
	 * (false, or the empty string).
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("DataReady"))
			this.f_19804_.m_135381_(DATA_Ready, compound.m_128471_("DataReady"));
		if (compound.m_128441_("DataShooter"))
			this.f_19804_.m_135381_(DATA_Shooter, compound.m_128461_("DataShooter"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after super's work, passing the x, y and z read at this point along with the entity
		// itself.
		SplittingSlashETProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	 public EntityDimensions m_6972_(Pose pose){
		return super.m_6972_(pose).m_20388_(10f);
	}

	/**
	 * Empty body, so the parent's handling of these arguments is skipped entirely.
	 */
	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	// Gravity is always off, whatever value is passed
	@Override
	public void m_20242_(boolean ignored) {
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Reapplied after super on every call; the value passed makes no difference, given the
		// override above.
		m_20242_(true);
	}

	/**
	 * Reads f_22280_, which createAttributes sets to 0, so this yields 0 unless something changes
	 * that attribute.
	 */
	@Override
	protected float m_274460_() {
		return (float) this.m_21133_(Attributes.f_22280_);
	}

	public static void init() {
	}



	/**
	 * Starts from Mob.m_21552_() and sets seven values: f_22276_ and f_22278_ to 1, the other five
	 * to 0; ScourgeModEntities.registerAttributes builds the result and registers it for
	 * SPLITTING_SLASH.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 1);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 0);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		builder = builder.m_22268_(Attributes.f_22280_, 0);
		return builder;
	}
}
