// Stand-in for Minecraft's DamageTypes: keys of the vanilla damage types.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268433_ = key("generic");
	public static final ResourceKey<DamageType> f_268515_ = key("magic");
	public static final ResourceKey<DamageType> f_286979_ = key("generic_kill");

	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name));
	}
}
