/*
 * Applies a healing item's effect. It clears harmful effects and lowers VOID_CORROSION_ATTRIBUTE
 * by 1000 when that value is above zero. On the server it heals a third of max health. It then
 * sets a 200-tick cooldown unless hasEntityInInventory finds INCOMPLETE_DIVINITY on the player.
 */
package net.mcreator.scourge.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.scourge.init.ScourgeModAttributes;
import net.mcreator.scourge.init.ScourgeModItems;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class HolyBloodUsedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double heal_amount = 0;
		RemovingHarmfulEffectsProcedure.execute(world, entity);
		if ((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get())
				? _livEnt3.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22115_()
				: 0) > 0) {
			if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get())) {
				// The result can go below zero, for example 300 becomes -700, since nothing clamps
				// it here.
				_entity.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get())
						.m_22100_(((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get())
								? _livEnt4.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22115_()
								: 0) + -1000));
			}
		}
		// The heal is rounded up: a max health of 20 gives ceil(6.67) = 7, and an entity without
		// the attribute heals 0.
		heal_amount = Math.ceil(((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21204_().m_22171_(Attributes.f_22276_)
				? _livEnt7.m_21051_(Attributes.f_22276_).m_22135_()
				: 0) / 3));
		if (!world.m_5776_()) {
			if (entity instanceof LivingEntity livingEntity) {
				livingEntity.m_5634_((float) heal_amount);
			}
		}
		// Carrying INCOMPLETE_DIVINITY in any scanned list lets the item be used again with no
		// cooldown. Non-players never reach the cooldown.
		if (!hasEntityInInventory(entity, new ItemStack(ScourgeModItems.INCOMPLETE_DIVINITY.get())) && entity instanceof Player _plr10) {
			_plr10.m_36335_().m_41524_(itemstack.m_41720_(), 200);
		}
	}

	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			// Lists are scanned in order, and the method returns on the first match; a non-player
			// always yields false.
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstack : list) {
					// Empty stacks are skipped before ItemStack.m_41656_ compares each stack with
					// the probe stack built from the item.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
						return true;
					}
				}
			}
			return false;
		}
		return false;
	}
}
