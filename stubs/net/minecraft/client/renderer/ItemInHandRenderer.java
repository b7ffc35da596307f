// Stand-in for Minecraft's ItemInHandRenderer: draws an item an entity holds or is as a flat sprite of the item's texture.
package net.minecraft.client.renderer;

import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemInHandRenderer {
	/**
	 * Draws one flat unit-square quad of the item's texture at the pose origin, unlike the game,
	 * which draws the item's baked model.
	 */
	public void renderItem(ItemStack stack, PoseStack poseStack, MultiBufferSource buffers, int light) {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		ResourceLocation texture = id == null ? new ResourceLocation("missingno") : new ResourceLocation(id.m_135827_(), "textures/item/" + id.m_135815_() + ".png");
		VertexConsumer buffer = buffers.m_6299_(RenderType.item(texture));
		for (int i = 0; i < 4; i++) {
			Vector3f v = poseStack.pose().transformPosition(new Vector3f(i == 1 || i == 2 ? 0.5f : -0.5f, i >= 2 ? 0.5f : -0.5f, 0));
			buffer.m_5483_(v.x, v.y, v.z).m_85969_(light).m_5752_();
		}
	}
}
