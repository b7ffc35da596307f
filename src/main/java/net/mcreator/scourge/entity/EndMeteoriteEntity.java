/*
 * Runs a meteorite mob whose only logic is in m_8119_. The client side plays animationState0
 * continuously, while the server side checks each tick for ground contact.
 */
package net.mcreator.scourge.entity;

import net.mcreator.scourge.init.ScourgeModEntities;
import net.mcreator.scourge.procedures.MyExplosionProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Falls from where it is spawned; on landing it explodes through MyExplosionProcedure (radius 4,
 * damage 20, no block damage) and is removed.
 */
public class EndMeteoriteEntity extends PathfinderMob {
	public final AnimationState animationState0 = new AnimationState();

	public EndMeteoriteEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ScourgeModEntities.END_METEORITE.get(), world);
	}

	public EndMeteoriteEntity(EntityType<EndMeteoriteEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		f_21364_ = 0;
		m_21557_(false);
		// Unlike the laser entities, it leaves f_19794_ and m_20242_ at their defaults.
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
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
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Every source and amount is refused, so hits cannot bring it down before it lands.
		return false;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.m_9236_().m_5776_()) {
			// Passing true starts the animation on the first client tick and keeps it running from
			// then on.
			this.animationState0.m_246184_(true, this.f_19797_);
		} else if (this.m_20096_() && !this.m_213877_()) {
			MyExplosionProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 4, 20, 0);
			this.m_146870_();
		}
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// f_22276_ is 10 here, against 1024 for the laser and cannon entities.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}
}
