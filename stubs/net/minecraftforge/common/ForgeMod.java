// Stand-in for Forge's ForgeMod: Forge's own reach attributes.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
	public static final RegistryObject<Attribute> ENTITY_REACH = register("entity_reach", new RangedAttribute("forge.entity_reach", 3, 0, 1024).m_22084_(true));
	public static final RegistryObject<Attribute> BLOCK_REACH = register("block_reach", new RangedAttribute("forge.block_reach", 4.5, 0, 1024).m_22084_(true));

	/**
	 * Registers at class load, unlike Forge, which registers these attributes through a deferred
	 * register.
	 */
	private static RegistryObject<Attribute> register(String name, Attribute attribute) {
		((ForgeRegistry<Attribute>) ForgeRegistries.ATTRIBUTES).register(new ResourceLocation("forge", name), attribute);
		return RegistryObject.of(new ResourceLocation("forge", name), attribute);
	}
}
