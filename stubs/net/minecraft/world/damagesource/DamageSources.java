// Stand-in for Minecraft's DamageSources: ready-made sources of the vanilla types.
package net.minecraft.world.damagesource;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;

public class DamageSources {
	private final RegistryAccess access;

	public DamageSources(RegistryAccess access) {
		this.access = access;
	}

	public DamageSource m_269079_(ResourceKey<DamageType> key) {
		return new DamageSource(access.m_175515_(Registries.f_268580_).m_246971_(key));
	}

	public DamageSource m_269075_(net.minecraft.world.entity.player.Player player) {
		return new DamageSource(access.m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), player);
	}

	public DamageSource m_287172_() {
		return m_269079_(DamageTypes.f_286979_);
	}
}
