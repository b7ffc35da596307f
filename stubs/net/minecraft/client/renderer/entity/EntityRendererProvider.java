// Stand-in for Minecraft's EntityRendererProvider: makes a renderer from the context that bakes model layers.
package net.minecraft.client.renderer.entity;

import java.util.function.Function;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	/**
	 * This context holds only a layer baker and an item renderer, while the game's also gives the
	 * dispatcher, fonts and resources.
	 */
	class Context {
		private final Function<ModelLayerLocation, ModelPart> bakeLayer;
		private final ItemInHandRenderer itemInHandRenderer;

		public Context(Function<ModelLayerLocation, ModelPart> bakeLayer, ItemInHandRenderer itemInHandRenderer) {
			this.bakeLayer = bakeLayer;
			this.itemInHandRenderer = itemInHandRenderer;
		}

		public ModelPart m_174023_(ModelLayerLocation layer) {
			return bakeLayer.apply(layer);
		}

		public ItemInHandRenderer m_234598_() {
			return itemInHandRenderer;
		}
	}
}
