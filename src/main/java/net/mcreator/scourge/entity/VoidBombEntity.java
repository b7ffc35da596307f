/*
 * Defines the arrow-based void bomb, which runs VoidBombETProcedure on every tick after the arrow
 * movement. VoidBombRenderer is written for this type.
 */
package net.mcreator.scourge.entity;

import net.mcreator.scourge.init.ScourgeModEntities;
import net.mcreator.scourge.procedures.VoidBombETProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class VoidBombEntity extends AbstractArrow {
	public VoidBombEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(ScourgeModEntities.VOID_BOMB.get(), world);
	}

	public VoidBombEntity(EntityType<? extends VoidBombEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected ItemStack m_7941_() {
		// Every bomb reports ItemStack.f_41583_ as its pickup item, unlike EndFireballEntity,
		// which returns its PROJECTILE_ITEM.
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Only the entity is passed, not the level and position that EndFireballETProcedure
		// receives.
		VoidBombETProcedure.execute(this);
	}
}
