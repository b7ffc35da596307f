// Stand-in for Minecraft's EnchantmentHelper: reads an enchantment's level from a stack's tag.
package net.minecraft.world.item.enchantment;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		if (stack.m_41619_() || stack.m_41783_() == null || !(stack.m_41783_().get("Enchantments") instanceof List<?> list))
			return 0;
		ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
		// Levels come back as stored; the game clamps them to 0 through 255.
		for (Object o : list)
			if (o instanceof CompoundTag e && new ResourceLocation(e.m_128461_("id")).equals(id))
				return e.m_128451_("lvl");
		return 0;
	}
}
