/*
 * Returns true only for a player who carries ORIGINAL_SIN_INDICATOR and whose DISINTEGRATION
 * attribute reads exactly 1. A null entity, a non-player or any other reading gives false.
 */
package net.mcreator.scourge.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.scourge.init.ScourgeModAttributes;
import net.mcreator.scourge.init.ScourgeModItems;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class DoDisintegrationProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean result = false;
		result = false;
		// hasEntityInInventory is false for every non-player, so the attribute test matters only
		// for players. A reading of 2 or 0.5 still fails.
		if (hasEntityInInventory(entity, new ItemStack(ScourgeModItems.ORIGINAL_SIN_INDICATOR.get()))
				&& (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21204_().m_22171_(ScourgeModAttributes.DISINTEGRATION.get()) ? _livEnt4.m_21051_(ScourgeModAttributes.DISINTEGRATION.get()).m_22115_() : 0 : 0) == 1) {
			result = true;
		}
		return result;
	}

	/**
	 * Scans the three compartment lists of m_150109_, skips stacks that m_41619_ flags, and
	 * compares the rest with ItemStack.m_41656_.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _player) {
			Inventory inventory = _player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstack : list) {
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		return false;
	}
}
