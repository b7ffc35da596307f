/*
 * Darkens and tints the fog while the camera entity is near a LuciferEntity. Both fog events call
 * isNearBoss. It searches the area only when f_19797_ is a multiple of ten, and otherwise returns
 * the StartFog result cached by the last search. So the two handlers share that flag and the
 * search result.
 */
package com.example.scourge.client;

import net.mcreator.scourge.entity.LuciferEntity;
import net.mcreator.scourge.network.ScourgeModVariables;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "scourge", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BossFogHandler {
    private static final double FOG_DETECT_RANGE = 350;
    private static final float FOG_NEAR = -16.0F;
    private static boolean StartFog = false;

    @SubscribeEvent
    public static void onRenderFog(ViewportEvent.RenderFog event) {
        // When the boss is near, the near plane is set to FOG_NEAR and the far plane to the
        // world's lucifer_fog value. Cancelling the event is what makes Forge apply these
        // distances instead of its own.
        if (isNearBoss(event.getCamera())) {
            Minecraft mc = Minecraft.m_91087_();
            event.setNearPlaneDistance(FOG_NEAR);
            event.setFarPlaneDistance((float) ScourgeModVariables.WorldVariables.get(mc.f_91073_).lucifer_fog);
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onComputeFogColor(ViewportEvent.ComputeFogColor event) {
        if (isNearBoss(event.getCamera())) {
            event.setRed(0.15F);
            event.setGreen(0.0F);
            event.setBlue(0.2F);
        }
    }


    private static boolean isNearBoss(Camera camera) {
        // When f_19797_ is 23, the cached StartFog is returned unchanged; at 30 a fresh search
        // runs and rewrites it.
        if (camera.m_90592_().f_19797_ % 10 != 0) {
            return StartFog;
        }
        Entity entity = camera.m_90592_();
        if (entity == null) return false;

        Level level = entity.m_9236_();
        if (level == null) return false;

        // The search box is built from the entity's m_20183_() and grown by FOG_DETECT_RANGE
        // through m_82400_.
        AABB searchArea = new AABB(entity.m_20183_()).m_82400_(FOG_DETECT_RANGE);

        if (!level.m_45976_(LuciferEntity.class, searchArea).isEmpty()) {
            StartFog = true;
        } else {
            StartFog = false;
        }
        return !level.m_45976_(LuciferEntity.class, searchArea).isEmpty();
    }

}
