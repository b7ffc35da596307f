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

/**
 * Builds a percentage label for the entity's void corrosion. The label is shown only when the
 * entity is a player carrying an ORIGINAL_SIN_INDICATOR and its corrosion attribute value is above
 * 0. Otherwise the result is an empty string.
 */
public class VoidCorrosionLevelProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String content = "";
		content = "";
		if (hasEntityInInventory(entity, new ItemStack(ScourgeModItems.ORIGINAL_SIN_INDICATOR.get()))
				&& ((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get())
						? _livingEntity.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22115_()
						: 0) > 0)) {
			// The attribute value is divided by 50 and rounded. For example, 1234 gives 24.68,
			// which becomes "25%".
			content = ("" + Math.round((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get())
					? _livingEntity.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22115_()
					: 0) / 50.0)).replace(".0", "") + "%";
		}
		return content;
	}

	/**
	 * Searches the three inventory lists and returns true on the first non-empty stack that
	 * matches through m_41656_. Entities that are not players always give false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstack2 : list) {
					if (!itemstack2.m_41619_() && ItemStack.m_41656_(itemstack2, itemstack))
						return true;
				}
			}
		}
		return false;
	}
}
