/*
 * Builds a flying mod entity that cannot be brought down by ordinary means. Its health always
 * reads 1, the health setter forces 1, and removal requests are ignored. Each tick clears its
 * death flag and timer and revives it if it is marked removed. It carries three synced values: an
 * int state and two strings. These get defaults in the synced-data setup, are saved and loaded
 * under matching keys, and are otherwise left to DarkStarETProcedure, which runs with the entity
 * and its coordinates after each inherited base step.
 */
package net.mcreator.scourge.entity;

import net.mcreator.scourge.init.ScourgeModEntities;
import net.mcreator.scourge.procedures.DarkStarETProcedure;
import net.mcreator.scourge.procedures.ReturnFalseProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class DarkStarProEntity extends PathfinderMob {
	/**
	 * None of the three accessors is interpreted by this class, which only defines, syncs and
	 * persists them.
	 */
	public static final EntityDataAccessor<Integer> DATA_State = SynchedEntityData.m_135353_(DarkStarProEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<String> DATA_Shooter = SynchedEntityData.m_135353_(DarkStarProEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_Goal = SynchedEntityData.m_135353_(DarkStarProEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Ignores the packet and delegates using the registered entity type, so an entity created from
	 * the spawn packet gets the same setup as the other constructor.
	 */
	public DarkStarProEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ScourgeModEntities.DARK_STAR_PRO.get(), world);
	}

	public DarkStarProEntity(EntityType<DarkStarProEntity> type, Level world) {
		super(type, world);
		m_274367_(0.0F);
		f_21364_ = 0;
		m_21557_(false);
		// The movement control and the flying navigation below replace the ground-based defaults;
		// the last constructor line sets an inherited flag to true.
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
		this.f_19794_ = true;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Keeps the entity from ever dying or being removed
		this.f_20890_ = false;
		this.f_20919_ = 0;
		// Runs after the death flag and timer are reset, so an entity marked removed by the end of
		// this tick is revived before the next one.
		if(this.m_213877_()){
			this.revive();
		}
	}

	/**
	 * Empty body: every removal reason passed here is ignored.
	 */
	@Override
	public void m_142687_(Entity.RemovalReason reason) {

	}

	@Override
	public float m_21223_() {
		return 1.0F;
	}

	/**
	 * Any value passed is replaced by 1.0, matching the getter above, so health set through this
	 * method stays at 1.
	 */
	@Override
	public void m_21153_(float health) {
		super.m_21153_(1.0F);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_State, 0);
		this.f_19804_.m_135372_(DATA_Shooter, "");
		this.f_19804_.m_135372_(DATA_Goal, "");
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
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// The procedure's result gates the hit. False rejects it before any inherited handling;
		// true passes it on to the superclass unchanged.
		if (!ReturnFalseProcedure.execute())
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// These keys must match the ones read in the load method below; renaming one side loses
		// that value on reload.
		compound.m_128405_("DataState", this.f_19804_.m_135370_(DATA_State));
		compound.m_128359_("DataShooter", this.f_19804_.m_135370_(DATA_Shooter));
		compound.m_128359_("DataGoal", this.f_19804_.m_135370_(DATA_Goal));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is checked before it is read, so a tag saved without it leaves the defaults
		// from the synced-data setup in place.
		if (compound.m_128441_("DataState"))
			this.f_19804_.m_135381_(DATA_State, compound.m_128451_("DataState"));
		if (compound.m_128441_("DataShooter"))
			this.f_19804_.m_135381_(DATA_Shooter, compound.m_128461_("DataShooter"));
		if (compound.m_128441_("DataGoal"))
			this.f_19804_.m_135381_(DATA_Goal, compound.m_128461_("DataGoal"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the inherited logic, so the procedure receives this tick's level and x, y, z
		// position together with the entity.
		DarkStarETProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}


	@Override
	public boolean m_6094_() {
		return false;
	}
	/**
	 * This and the next two empty overrides drop inherited behaviour: the push against another
	 * entity, the parameterless push step, and the ground-contact handling that receives height,
	 * on-ground flag, block state and position.
	 */
	@Override
	protected void m_7324_(Entity entityIn) {
	}
	@Override
	protected void m_6138_() {
	}
	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}
	/**
	 * The argument is ignored and true is always passed on, so this flag cannot be cleared; the
	 * step method below also reapplies it on every call.
	 */
	@Override
	public void m_20242_(boolean ignored) {
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_20242_(true);
	}

	@Override
	protected float m_274460_() {
		// Reads the attribute that createAttributes sets to 0.
		return (float) this.m_21133_(Attributes.f_22280_);
	}

	public static void init() {
	}

	/**
	 * Starts from the Mob defaults and overrides seven attributes, each with 0 or 1.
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
