/*
 * Renders DarkStarProEntity with the plain ModelVoidBomb geometry baked from
 * ModelVoidBomb.LAYER_LOCATION, no shadow and the null.png texture; unlike the other renderers
 * here, it adds no layer and no animation wrapper.
 */
package net.mcreator.scourge.client.renderer;

import net.mcreator.scourge.client.model.ModelVoidBomb;
import net.mcreator.scourge.entity.DarkStarProEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DarkStarProRenderer extends MobRenderer<DarkStarProEntity, ModelVoidBomb<DarkStarProEntity>> {

	private final ResourceLocation entityTexture = new ResourceLocation("scourge:textures/entities/null.png");

	public DarkStarProRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelVoidBomb<>(context.m_174023_(ModelVoidBomb.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(DarkStarProEntity entity) {
		// Returned for every entity, so all DarkStarProEntity instances look alike.
		return entityTexture;
	}
}
