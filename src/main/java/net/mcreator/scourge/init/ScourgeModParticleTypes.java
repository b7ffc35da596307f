/*
 * Declares the mod's particle types as deferred entries of the particle type registry under the
 * scourge namespace. Each is a SimpleParticleType, which carries no extra data, and its boolean
 * argument is the override-limiter flag. ScourgeModParticles binds a sprite-based provider to each
 * of these types on the client, so a type added here needs a matching line there before it can be
 * drawn.
 */
package net.mcreator.scourge.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ScourgeModParticleTypes {
	/**
	 * Entry paths become ids such as scourge:shock_wave, which also name the particle's sprite
	 * definition.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "scourge");
	/**
	 * true lets spawns of this type skip the client's distance cutoff and particle-amount setting,
	 * so large effects stay visible from afar.
	 */
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE = REGISTRY.register("shock_wave", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_2 = REGISTRY.register("shock_wave_2", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_3 = REGISTRY.register("shock_wave_3", () -> new SimpleParticleType(true));
	/**
	 * VOID_FLAME, like VOID_FLAME2, passes false and so obeys the normal distance and
	 * particle-setting limits, as most vanilla particles do.
	 */
	public static final RegistryObject<SimpleParticleType> VOID_FLAME = REGISTRY.register("void_flame", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> MAGIC_CIRCLE = REGISTRY.register("magic_circle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> MAGIC_SHOCK_WAVE = REGISTRY.register("magic_shock_wave", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> VOID_FLAME2 = REGISTRY.register("void_flame2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> VOID_CIRCLE = REGISTRY.register("void_circle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> EXPLOSION_EX = REGISTRY.register("explosion_ex", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> LINE_1 = REGISTRY.register("line_1", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> LINE_2 = REGISTRY.register("line_2", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> DARK_STAR = REGISTRY.register("dark_star", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> DOMAIN_WAVE = REGISTRY.register("domain_wave", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SUMMON_WAVE = REGISTRY.register("summon_wave", () -> new SimpleParticleType(true));
}
