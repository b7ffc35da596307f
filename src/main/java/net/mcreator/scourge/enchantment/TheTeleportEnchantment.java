/*
 * Registers a rare enchantment for items in the BREAKABLE category, in whichever slots the caller
 * passes, and overrides m_6585_-style level limit m_6586_ to return 5.
 */
package net.mcreator.scourge.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class TheTeleportEnchantment extends Enchantment {
	public TheTeleportEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.BREAKABLE, slots);
	}

	@Override
	public int m_6586_() {
		return 5;
	}
}
