/*
 * Registers a renderer factory for each of the mod's entity types when the client posts
 * EntityRenderersEvent.RegisterRenderers on the mod event bus. Each call pairs an entity type,
 * resolved from its RegistryObject in ScourgeModEntities, with a constructor reference that the
 * event stores and calls later to build the renderer. Because get() runs here, the entity registry
 * must already be filled when this event fires.
 */
package net.mcreator.scourge.init;

import net.mcreator.scourge.client.renderer.AnnihilationLaser2Renderer;
import net.mcreator.scourge.client.renderer.AnnihilationLaserRenderer;
import net.mcreator.scourge.client.renderer.DarkStarProRenderer;
import net.mcreator.scourge.client.renderer.EndMeteoriteRenderer;
import net.mcreator.scourge.client.renderer.LuciferRenderer;
import net.mcreator.scourge.client.renderer.ObsidianFourwayCannonRenderer;
import net.mcreator.scourge.client.renderer.SplittingSlashRenderer;
import net.mcreator.scourge.client.renderer.SummonApollyonServantRenderer;
import net.mcreator.scourge.client.renderer.VoidBombRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT limits this subscriber to the physical client, where renderers exist; Bus.MOD is
 * needed because the renderer registration event is posted on the mod bus, not the game bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ScourgeModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(ScourgeModEntities.VOID_BOMB.get(), VoidBombRenderer::new);
		event.registerEntityRenderer(ScourgeModEntities.END_METEORITE.get(), EndMeteoriteRenderer::new);
		event.registerEntityRenderer(ScourgeModEntities.SPLITTING_SLASH.get(), SplittingSlashRenderer::new);
		event.registerEntityRenderer(ScourgeModEntities.OBSIDIAN_FOURWAY_CANNON.get(), ObsidianFourwayCannonRenderer::new);
		event.registerEntityRenderer(ScourgeModEntities.LUCIFER.get(), LuciferRenderer::new);
		event.registerEntityRenderer(ScourgeModEntities.DARK_STAR_PRO.get(), DarkStarProRenderer::new);
		event.registerEntityRenderer(ScourgeModEntities.ANNIHILATION_LASER.get(), AnnihilationLaserRenderer::new);
		event.registerEntityRenderer(ScourgeModEntities.ANNIHILATION_LASER_2.get(), AnnihilationLaser2Renderer::new);
		// END_FIREBALL has no renderer class of its own and reuses the vanilla ThrownItemRenderer,
		// so it is drawn the way vanilla thrown items are.
		event.registerEntityRenderer(ScourgeModEntities.END_FIREBALL.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ScourgeModEntities.SUMMON_APOLLYON_SERVANT.get(), SummonApollyonServantRenderer::new);
	}
}
