/*
 * Registers CenteredClientTooltipComponent on the mod bus as the client renderer for
 * CenteredTooltipData. This is how the data records added by TooltipHandler are drawn centred.
 */
package net.mcreator.scourge.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientTooltipComponentFactoriesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "scourge", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {
    @SubscribeEvent
    public static void onRegisterFactories(RegisterClientTooltipComponentFactoriesEvent event) {
        event.register(CenteredTooltipData.class, CenteredClientTooltipComponent::new);
    }
}
