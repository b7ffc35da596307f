/*
 * Builds a boss mob whose health lives in a synced integer rather than in the inherited value. The
 * getter reads that integer and the setter writes it only when the new value is not lower.
 * Incoming hits first pass LuciferHurt3Procedure, then a list of damage-type and source filters,
 * before inherited handling. Spawning, killing another entity and each base step call their own
 * procedures, and on the client each tick picks animation states from procedure results. As with
 * the dark star, removal is ignored and the death flag and timer are cleared every tick, and a
 * boss bar follows the health ratio for players tracking it.
 */
package net.mcreator.scourge.entity;

import javax.annotation.Nullable;

import net.mcreator.scourge.init.ScourgeModEntities;
import net.mcreator.scourge.procedures.Ani1Procedure;
import net.mcreator.scourge.procedures.Ani2Procedure;
import net.mcreator.scourge.procedures.Ani3Procedure;
import net.mcreator.scourge.procedures.Ani4Procedure;
import net.mcreator.scourge.procedures.LuciferBornProcedure;
import net.mcreator.scourge.procedures.LuciferETProcedure;
import net.mcreator.scourge.procedures.LuciferHurt3Procedure;
import net.mcreator.scourge.procedures.LuciferKillAnotherProcedure;
import net.mcreator.scourge.procedures.StandingProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class LuciferEntity extends Monster {
	/**
	 * Four synced values, each given a default in the synced-data setup and saved under a
	 * Data-prefixed key; only DATA_ERealHealth is read inside this class.
	 */
	public static final EntityDataAccessor<Integer> DATA_Ani = SynchedEntityData.m_135353_(LuciferEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_SecondPhase = SynchedEntityData.m_135353_(LuciferEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Backs the health getter. Its default of 1000 equals the max-health attribute set in
	 * createAttributes, so a new entity starts full. Being an int, stored health drops any
	 * fraction.
	 */
	public static final EntityDataAccessor<Integer> DATA_ERealHealth = SynchedEntityData.m_135353_(LuciferEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_burnt = SynchedEntityData.m_135353_(LuciferEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Each state starts or stops on the client tick according to a procedure's boolean;
	 * animationState6 is passed true every tick, so it keeps running.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();
	public final AnimationState animationState5 = new AnimationState();
	public final AnimationState animationState6 = new AnimationState();
	/**
	 * Pink progress bar named from the display name. Players are added and removed in the two
	 * ServerPlayer methods below, and its fill is refreshed in the server AI step.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PINK, BossEvent.BossBarOverlay.PROGRESS);

	public LuciferEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ScourgeModEntities.LUCIFER.get(), world);
	}

	public LuciferEntity(EntityType<LuciferEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_Ani, 0);
		this.f_19804_.m_135372_(DATA_SecondPhase, false);
		this.f_19804_.m_135372_(DATA_ERealHealth, 1000);
		this.f_19804_.m_135372_(DATA_burnt, false);
	}
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The only target goal selects players at priority 1; the movement and look goals follow
		// at priorities 2 to 4.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(4, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Returns false whatever the distance to the nearest player.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Level world = this.m_9236_();
		Entity entity = this;
		Entity sourceentity = damagesource.m_7639_();
		Entity immediatesourceentity = damagesource.m_7640_();
		// The procedure runs first, with the attacker as the causing entity, and can veto the hit.
		// It runs even for hits the filters below would reject.
		if (!LuciferHurt3Procedure.execute(world, x, y, z, entity, sourceentity))
			return false;

		// Together with the checks below, this rejects eight damage types in all, each returning
		// false before the superclass sees the hit.
		if (damagesource.m_276093_(DamageTypes.f_268631_))
			return false;
		// Tests the direct source, not the causing entity, so a potion thrown by a player is
		// rejected even though the player caused it.
		if (immediatesourceentity instanceof ThrownPotion || immediatesourceentity instanceof AreaEffectCloud)
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268585_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268722_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268526_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268482_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268493_) || damagesource.m_276093_(DamageTypes.f_268641_))
			return false;
		// Only hits that pass every filter reach inherited handling; any attempt there to lower
		// health through the setter is ignored by it.
		return super.m_6469_(damagesource, amount);
	}


	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The inherited result is kept and returned unchanged, and the born procedure runs after
		// it with the level accessor and this entity.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		LuciferBornProcedure.execute(world, this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Keys must match those read in the load method below. DataERealHealth carries the health
		// that the getter returns.
		compound.m_128405_("DataAni", this.f_19804_.m_135370_(DATA_Ani));
		compound.m_128379_("DataSecondPhase", this.f_19804_.m_135370_(DATA_SecondPhase));
		compound.m_128405_("DataERealHealth", this.f_19804_.m_135370_(DATA_ERealHealth));
		compound.m_128379_("Databurnt", this.f_19804_.m_135370_(DATA_burnt));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is checked first, so missing entries keep their defaults, such as 1000 for the
		// stored health.
		if (compound.m_128441_("DataAni"))
			this.f_19804_.m_135381_(DATA_Ani, compound.m_128451_("DataAni"));
		if (compound.m_128441_("DataSecondPhase"))
			this.f_19804_.m_135381_(DATA_SecondPhase, compound.m_128471_("DataSecondPhase"));
		if (compound.m_128441_("DataERealHealth"))
			this.f_19804_.m_135381_(DATA_ERealHealth, compound.m_128451_("DataERealHealth"));
		if (compound.m_128441_("Databurnt"))
			this.f_19804_.m_135381_(DATA_burnt, compound.m_128471_("Databurnt"));
	}

	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		// Runs after the inherited handling, passing the killed entity first and this boss second.
		super.m_5993_(entity, score, damageSource);
		LuciferKillAnotherProcedure.execute(entity, this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The animation block runs only when the level reports client side. Each state is driven
		// by its procedure's boolean and the current tick count.
		if (this.m_9236_().m_5776_()) {
			animationState0.m_246184_(StandingProcedure.execute(this), this.f_19797_);
			animationState2.m_246184_(Ani1Procedure.execute(this), this.f_19797_);
			animationState3.m_246184_(Ani2Procedure.execute(this), this.f_19797_);
			animationState4.m_246184_(Ani3Procedure.execute(this), this.f_19797_);
			animationState5.m_246184_(Ani4Procedure.execute(this), this.f_19797_);
			animationState6.m_246184_(true, this.f_19797_);
		}
		// Keeps the entity from ever dying or being removed
		this.f_20890_ = false;
		this.f_20919_ = 0;
		// Comes after the flag and timer are cleared, so a removed mark set during this tick is
		// undone before the next one.
		if(this.m_213877_()){
			this.revive();
		}
	}

	@Override
	public void m_142687_(Entity.RemovalReason reason) {
	}

	/**
	 * The synced int is widened to float, so the getter always yields a whole number.
	 */
	private float getInternalHealth() {
		return this.m_20088_().m_135370_(DATA_ERealHealth);
	}

	@Override
	public float m_21223_() {
		return getInternalHealth();
	}

	// Health can only be raised through this setter, never lowered
	@Override
	public void m_21153_(float health) {
		// Example: with 1000 stored, setting 985 is dropped and 1000 remains. Setting 1000.7
		// passes, stores 1000 and hands 1000.7 to the superclass. An equal value also passes.
		if (health >= getInternalHealth()) {
			this.f_19804_.m_135381_(DATA_ERealHealth, (int) health);
			// The inherited value is updated only when the new value is accepted, so it is left
			// alone whenever a lower value is rejected.
			super.m_21153_(health);
		}
	}


	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the inherited base step, with this tick's level and coordinates.
		LuciferETProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(),this);
	}

	@Override
	public boolean m_6040_() {
		return true;
	}

	@Override
	public boolean m_6072_() {
		return false;
	}
	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		this.bossInfo.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	@Override
	public void m_8024_() {
		super.m_8024_();
		// Fill equals the stored health divided by the max-health attribute: 1000 of 1000 gives
		// 1.0, and 250 gives 0.25.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	public static void init() {
	}

	/**
	 * The 1000, 10 and 20 here equal the defaults of LuciferMaxHealth, LuciferArmor and
	 * LuciferAttackDamage in the common configuration; this builder does not read those settings.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 1000);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 20);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}
}
