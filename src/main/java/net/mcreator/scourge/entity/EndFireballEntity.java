/*
 * Defines an arrow-based projectile that reports END_FIREBALL_ITEM as both its display item and
 * its pickup item. Each tick, after the arrow movement, it runs EndFireballETProcedure at its
 * position.
 */
package net.mcreator.scourge.entity;

import net.mcreator.scourge.init.ScourgeModEntities;
import net.mcreator.scourge.init.ScourgeModItems;
import net.mcreator.scourge.procedures.EndFireballETProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class EndFireballEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Built once, when the class first loads, so END_FIREBALL_ITEM must already be registered by
	 * then. m_7846_ and m_7941_ both return this same instance, not a copy.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(ScourgeModItems.END_FIREBALL_ITEM.get());

	public EndFireballEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(ScourgeModEntities.END_FIREBALL.get(), world);
	}

	public EndFireballEntity(EntityType<? extends EndFireballEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The coordinates are read after super.m_8119_() has moved the projectile, so the
		// procedure sees this tick's position.
		EndFireballETProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}
}
