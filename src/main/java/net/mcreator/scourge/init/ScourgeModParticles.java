/*
 * Binds a client-side particle factory to each particle type from ScourgeModParticleTypes when
 * RegisterParticleProvidersEvent fires. registerSpriteSet hands each provider method the SpriteSet
 * loaded for that particle's id, and the provider it returns creates particle instances whenever
 * the game spawns that type. Because get() is called on each RegistryObject here, the particle
 * type registry must already be filled when this event runs.
 */
package net.mcreator.scourge.init;

import net.mcreator.scourge.client.particle.DarkStarParticle;
import net.mcreator.scourge.client.particle.DomainWaveParticle;
import net.mcreator.scourge.client.particle.ExplosionEXParticle;
import net.mcreator.scourge.client.particle.Line1Particle;
import net.mcreator.scourge.client.particle.Line2Particle;
import net.mcreator.scourge.client.particle.MagicCircleParticle;
import net.mcreator.scourge.client.particle.MagicShockWaveParticle;
import net.mcreator.scourge.client.particle.ShockWave2Particle;
import net.mcreator.scourge.client.particle.ShockWave3Particle;
import net.mcreator.scourge.client.particle.ShockWaveParticle;
import net.mcreator.scourge.client.particle.SummonWaveParticle;
import net.mcreator.scourge.client.particle.VoidCircleParticle;
import net.mcreator.scourge.client.particle.VoidFlame2Particle;
import net.mcreator.scourge.client.particle.VoidFlameParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only and on the mod bus, because the provider and particle classes belong to rendering,
 * and the provider event is posted there.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ScourgeModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// The sprite set is the one loaded for the type's id, here scourge:shock_wave; a type
		// spawned without a provider bound in this method has nothing to render it.
		event.registerSpriteSet(ScourgeModParticleTypes.SHOCK_WAVE.get(), ShockWaveParticle::provider);
		event.registerSpriteSet(ScourgeModParticleTypes.SHOCK_WAVE_2.get(), ShockWave2Particle::provider);
		event.registerSpriteSet(ScourgeModParticleTypes.SHOCK_WAVE_3.get(), ShockWave3Particle::provider);
		event.registerSpriteSet(ScourgeModParticleTypes.VOID_FLAME.get(), VoidFlameParticle::provider);
		event.registerSpriteSet(ScourgeModParticleTypes.MAGIC_CIRCLE.get(), MagicCircleParticle::provider);
		event.registerSpriteSet(ScourgeModParticleTypes.MAGIC_SHOCK_WAVE.get(), MagicShockWaveParticle::provider);
		event.registerSpriteSet(ScourgeModParticleTypes.VOID_FLAME2.get(), VoidFlame2Particle::provider);
		event.registerSpriteSet(ScourgeModParticleTypes.VOID_CIRCLE.get(), VoidCircleParticle::provider);
		event.registerSpriteSet(ScourgeModParticleTypes.EXPLOSION_EX.get(), ExplosionEXParticle::provider);
		event.registerSpriteSet(ScourgeModParticleTypes.LINE_1.get(), Line1Particle::provider);
		event.registerSpriteSet(ScourgeModParticleTypes.LINE_2.get(), Line2Particle::provider);
		event.registerSpriteSet(ScourgeModParticleTypes.DARK_STAR.get(), DarkStarParticle::provider);
		event.registerSpriteSet(ScourgeModParticleTypes.DOMAIN_WAVE.get(), DomainWaveParticle::provider);
		// Fourteen types are declared and fourteen are bound, one line each, so every type above
		// has a provider.
		event.registerSpriteSet(ScourgeModParticleTypes.SUMMON_WAVE.get(), SummonWaveParticle::provider);
	}
}
