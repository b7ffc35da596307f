/*
 * A single-stack epic item whose hit hook keeps the default result.
 */
package net.mcreator.scourge.item;

import net.mcreator.scourge.procedures.XHitProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class XItem extends Item {
	public XItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Each hit passes only the struck entity to XHitProcedure; the attacker and stack are not
		// passed on.
		XHitProcedure.execute(entity);
		return retval;
	}
}
