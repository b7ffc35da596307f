/*
 * Holds the deferred enchantment register for the scourge namespace with a single entry,
 * the_teleport, built by TheTeleportEnchantment's no-argument constructor when the register
 * supplies it.
 */
package net.mcreator.scourge.init;

import net.mcreator.scourge.enchantment.TheTeleportEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ScourgeModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY= DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "scourge");
	public static final RegistryObject<Enchantment> THE_TELEPORT = REGISTRY.register("the_teleport", TheTeleportEnchantment::new);
}
