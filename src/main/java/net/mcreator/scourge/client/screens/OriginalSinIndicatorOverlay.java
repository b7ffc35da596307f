/*
 * Draws status icons beside the hotbar before the GUI renders each frame. DoVoidCorrosionProcedure
 * decides whether the corrosion icon and its text from VoidCorrosionLevelProcedure appear.
 * DoDisintegrationProcedure, tested separately, decides whether the mark above them appears.
 */
package net.mcreator.scourge.client.screens;

import net.mcreator.scourge.procedures.DoDisintegrationProcedure;
import net.mcreator.scourge.procedures.DoVoidCorrosionProcedure;
import net.mcreator.scourge.procedures.VoidCorrosionLevelProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Right of the hotbar while an Original Sin Indicator is carried: the void corrosion icon and
 * percentage, and above them the disintegration mark.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class OriginalSinIndicatorOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Every x offset is measured from w / 2, which ties the icons to the screen centre. On a
		// 480-wide screen the icon starts at x 336 and the text at 354, two pixels past the
		// 16-pixel icon.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		if (DoVoidCorrosionProcedure.execute(entity)) {
			event.getGuiGraphics().m_280163_(new ResourceLocation("scourge:textures/screens/void_corrosion.png"), w / 2 + 96, h - 20, 0, 0, 16, 16, 16, 16);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, VoidCorrosionLevelProcedure.execute(entity), w / 2 + 114, h - 16, -6736948, false);
		}
		// Drawn 18 pixels above the corrosion icon (its 16 pixels plus a 2-pixel gap), and placed
		// there even when the corrosion icon is not shown.
		if (DoDisintegrationProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("scourge:textures/screens/disintegration.png"), w / 2 + 96, h - 38, 0, 0, 16, 16, 16, 16);
	}
}
