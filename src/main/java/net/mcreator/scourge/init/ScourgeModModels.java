/*
 * Supplies the geometry for the mod's custom entity models on the client. When
 * EntityRenderersEvent.RegisterLayerDefinitions fires, each model class's LAYER_LOCATION is paired
 * with its createBodyLayer factory, which the game calls to build and bake that layer. Renderers
 * then look the baked layer up by the same location, so the location each model declares here is
 * the key both sides share.
 */
package net.mcreator.scourge.init;

import net.mcreator.scourge.client.model.ModelAnnihilationLaser;
import net.mcreator.scourge.client.model.ModelAnnihilationLaser2;
import net.mcreator.scourge.client.model.ModelLucifer;
import net.mcreator.scourge.client.model.ModelObsidianFourwayCannon;
import net.mcreator.scourge.client.model.ModelSplittingSlash;
import net.mcreator.scourge.client.model.ModelVoidBomb;
import net.mcreator.scourge.client.model.Modelend_meteorite;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ScourgeModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// A layer location must be registered here before any renderer can bake it; a new model
		// class without a line in this method has no baked geometry.
		event.registerLayerDefinition(ModelLucifer.LAYER_LOCATION, ModelLucifer::createBodyLayer);
		event.registerLayerDefinition(ModelObsidianFourwayCannon.LAYER_LOCATION, ModelObsidianFourwayCannon::createBodyLayer);
		event.registerLayerDefinition(ModelAnnihilationLaser.LAYER_LOCATION, ModelAnnihilationLaser::createBodyLayer);
		event.registerLayerDefinition(Modelend_meteorite.LAYER_LOCATION, Modelend_meteorite::createBodyLayer);
		event.registerLayerDefinition(ModelSplittingSlash.LAYER_LOCATION, ModelSplittingSlash::createBodyLayer);
		event.registerLayerDefinition(ModelAnnihilationLaser2.LAYER_LOCATION, ModelAnnihilationLaser2::createBodyLayer);
		event.registerLayerDefinition(ModelVoidBomb.LAYER_LOCATION, ModelVoidBomb::createBodyLayer);
	}
}
