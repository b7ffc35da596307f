/*
 * Replaces the standard boss bar with textured Lucifer art whenever a boss event's name contains
 * the marker text. When the world's lucifer_health is 2, it switches to a second set of textures
 * and titles. Drawing runs in order: backdrop, fill, frame, then two centred text lines, so each
 * later layer sits over the earlier ones.
 */
package net.mcreator.scourge;

import net.mcreator.scourge.network.ScourgeModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "scourge")
public class LuciferBossBar {

    private static final ResourceLocation CUSTOM_BAR_BG = new ResourceLocation("scourge", "textures/screens/lucifer_bossbar.png");
    private static final ResourceLocation CUSTOM_BAR_FILL = new ResourceLocation("scourge", "textures/screens/lucifer_bossbar_progress.png");
    private static final ResourceLocation CUSTOM_BAR2_BG = new ResourceLocation("scourge", "textures/screens/lucifer_bossbar_2.png");
    private static final ResourceLocation CUSTOM_BAR2_FILL = new ResourceLocation("scourge", "textures/screens/lucifer_bossbar_2_progress.png");
    private static final ResourceLocation CUSTOM_BAR2_BG2 = new ResourceLocation("scourge", "textures/screens/lucifer_bossbar_2a.png");

    @SubscribeEvent
    public static void onRenderBossBar(CustomizeGuiOverlayEvent.BossEventProgress event) {
        // Boss bars without the marker substring fall through untouched and keep their normal
        // rendering.
        if (event.getBossEvent().m_18861_().getString().contains("§r§r§k§r")) {
            event.setCanceled(true); // Hide default bar
            Minecraft mc = Minecraft.m_91087_();
            GuiGraphics guiGraphics = event.getGuiGraphics();
            // The bar is placed 15 pixels left of the position the event supplies, at a fixed size
            // of 211 by 24.
            int x = event.getX() - 15;
            int y = event.getY();
            int barWidth = 211;
            int barHeight = 24;

            // The extra backdrop for lucifer_health 2 goes down first, so the fill and frame drawn
            // after it sit on top.
            if (ScourgeModVariables.WorldVariables.get(mc.f_91073_).lucifer_health == 2) guiGraphics.m_280163_(CUSTOM_BAR2_BG2, x, y, 0, 0, barWidth, barHeight, barWidth, barHeight);

            // Render custom fill texture
            float progress = event.getBossEvent().m_142717_();
            // The cast truncates toward zero: progress 0.5 gives 105 pixels, and 0.003 gives 0, in
            // which case no fill is drawn.
            int progressWidth = (int) (barWidth * progress);
            if (progressWidth > 0) {
                if (ScourgeModVariables.WorldVariables.get(mc.f_91073_).lucifer_health == 2) {
                    // Only progressWidth columns are drawn while the texture size stays barWidth
                    // by barHeight, so the left part of the fill texture shows.
                    guiGraphics.m_280163_(CUSTOM_BAR2_FILL, x, y, 0, 0, progressWidth, barHeight, barWidth, barHeight);
                }else {
                    guiGraphics.m_280163_(CUSTOM_BAR_FILL, x, y, 0, 0, progressWidth, barHeight, barWidth, barHeight);
                }
            }

            // Render custom background texture
            if (ScourgeModVariables.WorldVariables.get(mc.f_91073_).lucifer_health == 2) {
                // The frame is drawn after the fill so that it is layered over it.
                guiGraphics.m_280163_(CUSTOM_BAR2_BG, x, y, 0, 0, barWidth, barHeight, barWidth, barHeight);
            } else {
                guiGraphics.m_280163_(CUSTOM_BAR_BG, x, y, 0, 0, barWidth, barHeight, barWidth, barHeight);
            }

            String name = Component.m_237115_("entity.scourge.lucifer_displayname").getString();
            if (ScourgeModVariables.WorldVariables.get(mc.f_91073_).lucifer_health == 2) {
                name = Component.m_237115_("entity.scourge.lucifer_displayname2").getString();
            }
            // The second line's key is built from lucifer_sin, so each value of that variable
            // needs its own entity.scourge.lucifer_ translation.
            String name2 = Component.m_237115_("entity.scourge.lucifer_" + ScourgeModVariables.WorldVariables.get(mc.f_91073_).lucifer_sin).getString();

            // Centres each line on the screen width: a 480-wide screen and a 100-pixel name give a
            // textX of 190.
            int textX = mc.m_91268_().m_85445_() / 2 - mc.f_91062_.m_92895_(name) / 2;
            int textY = y - 10;
            int textX2 = mc.m_91268_().m_85445_() / 2 - mc.f_91062_.m_92895_(name2) / 2;
            // The title sits 10 pixels above the bar top, and the second line sits 20 pixels below
            // that top.
            int textY2 = textY + 30;

            guiGraphics.m_280056_(mc.f_91062_, name, textX, textY, 0xFFFFFF, true);
            guiGraphics.m_280056_(mc.f_91062_, name2, textX2, textY2, 0xFFFFFF, true);
        }
    }
}
