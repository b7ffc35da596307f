/*
 * Defines a plain monster type whose only overrides are its spawn packet, creature category and
 * attributes. Unlike the other mobs in these files, it does not call m_21530_, does not override
 * m_6785_, and has no tick or spawn hooks.
 */
package net.mcreator.scourge.entity;

import net.mcreator.scourge.init.ScourgeModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class SummonApollyonServantEntity extends Monster {
	public SummonApollyonServantEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ScourgeModEntities.SUMMON_APOLLYON_SERVANT.get(), world);
	}

	public SummonApollyonServantEntity(EntityType<SummonApollyonServantEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Five values override Mob.m_21552_; f_22278_ stays at that default, where the other mobs
		// here set it to 1. f_22279_ is 0.3, against 0 for every other mob in these files.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
