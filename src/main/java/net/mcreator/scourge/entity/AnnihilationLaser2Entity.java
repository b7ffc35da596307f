/*
 * Defines a laser mob whose behaviour lives in procedures. AnnihilationLaser2BornProcedure runs
 * from m_6518_ after the superclass's setup, and AnnihilationLaser2ETProcedure runs from m_6075_
 * each time it is called. On the client, Ani1Procedure decides on every tick whether
 * animationState0 plays. DATA_State is a synced integer that the procedures can use, and it
 * survives a save and reload through the "DataState" key.
 */
package net.mcreator.scourge.entity;

import javax.annotation.Nullable;

import net.mcreator.scourge.init.ScourgeModEntities;
import net.mcreator.scourge.procedures.Ani1Procedure;
import net.mcreator.scourge.procedures.AnnihilationLaser2BornProcedure;
import net.mcreator.scourge.procedures.AnnihilationLaser2ETProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class AnnihilationLaser2Entity extends PathfinderMob {
	public static final EntityDataAccessor<Integer> DATA_State = SynchedEntityData.m_135353_(AnnihilationLaser2Entity.class, EntityDataSerializers.f_135028_);
	public final AnimationState animationState0 = new AnimationState();

	/**
	 * The packet's contents are never read; the entity is built from the registered
	 * ANNIHILATION_LASER_2 type.
	 */
	public AnnihilationLaser2Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(ScourgeModEntities.ANNIHILATION_LASER_2.get(), world);
	}

	public AnnihilationLaser2Entity(EntityType<AnnihilationLaser2Entity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
		// Like AnnihilationLaserEntity, it sets f_19794_ and calls m_20242_(true);
		// ObsidianFourwayCannonEntity and EndMeteoriteEntity leave both alone.
		this.f_19794_ = true;
		m_20242_(true);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// The key must be defined here, before m_7378_ or any procedure reads or writes it; a
		// fresh laser starts at 0.
		this.f_19804_.m_135372_(DATA_State, 0);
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
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The superclass runs first so the procedure sees the finished setup. Its return value is
		// passed back unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		AnnihilationLaser2BornProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128405_("DataState", this.f_19804_.m_135370_(DATA_State));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// A tag without "DataState" keeps the 0 from m_8097_ instead of failing.
		if (compound.m_128441_("DataState"))
			this.f_19804_.m_135381_(DATA_State, compound.m_128451_("DataState"));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.m_9236_().m_5776_()) {
			// Only the m_5776_ branch drives animationState0. Ani1Procedure is asked again on
			// every tick, so the animation follows its answer as that answer changes, and f_19797_
			// serves as the start tick.
			this.animationState0.m_246184_(Ani1Procedure.execute(this), this.f_19797_);
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the superclass step. The procedure gets the level and this entity but no
		// coordinates, unlike AnnihilationLaserEntity's.
		AnnihilationLaser2ETProcedure.execute(this.m_9236_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_ and overrides six values; f_22276_ is 1024 here, against 10 for
		// EndMeteoriteEntity.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 1024);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}
}
