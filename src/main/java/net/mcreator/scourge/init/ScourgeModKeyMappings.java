/*
 * Defines the teleport-enchantment key binding, registers it with the client and reacts to
 * presses. The overridden m_7249_ watches for the moment the key goes down, then sends a
 * TeleportEnchantmentMessage to the server and runs its pressAction on the local side. A game-bus
 * client tick listener calls m_90859_ on the key only while f_91080_ is null.
 */
package net.mcreator.scourge.init;

import net.mcreator.scourge.ScourgeMod;
import net.mcreator.scourge.network.TeleportEnchantmentMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ScourgeModKeyMappings {
	public static final KeyMapping TELEPORT_ENCHANTMENT = new KeyMapping("key.scourge.teleport_enchantment", GLFW.GLFW_KEY_H, "key.categories.scourge") {
		// Keeps the last state passed to m_7249_, so a held key triggers once instead of on every
		// repeated call.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Fires only on a false-to-true change: calls with true, true, false, true trigger on
			// the first and fourth.
			if (this.isDownOld != isDown && isDown) {
				ScourgeMod.PACKET_HANDLER.sendToServer(new TeleportEnchantmentMessage(0, 0));
				TeleportEnchantmentMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(TELEPORT_ENCHANTMENT);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				TELEPORT_ENCHANTMENT.m_90859_();
			}
		}
	}
}
