/*
 * Defines a fire-proof-style single-stack epic item with two entry points. m_7203_ hands the
 * level, player and stack to HaloOfSinsRCProcedure, and m_6225_ hands the clicked block's
 * coordinates to HaloOfSinsRC3Procedure.
 */
package net.mcreator.scourge.item;

import net.mcreator.scourge.procedures.HaloOfSinsRC3Procedure;
import net.mcreator.scourge.procedures.HaloOfSinsRCProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class HaloOfSinsItem extends Item {
	public HaloOfSinsItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Unlike the other items here, no coordinates are passed, only the level, the player and
		// the stack from the superclass result.
		HaloOfSinsRCProcedure.execute(world, entity, ar.m_19095_());
		return ar;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The superclass result is discarded; SUCCESS is returned for every block, whatever the
		// procedure did.
		super.m_6225_(context);
		// m_8083_ supplies integer block coordinates, where the other items pass the player's
		// position.
		HaloOfSinsRC3Procedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_(), context.m_43722_());
		return InteractionResult.SUCCESS;
	}
}
