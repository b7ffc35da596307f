// Stand-in for Minecraft's EnchantmentCategory.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
	BREAKABLE, WEAPON, DIGGER;

	/** Only items with durability are told apart here: the stand-in has no weapon or digger classes. */
	public boolean canEnchant(net.minecraft.world.item.Item item) {
		return this == BREAKABLE && item.canBeDepleted();
	}
}
