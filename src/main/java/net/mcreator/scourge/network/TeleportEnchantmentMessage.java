/*
 * Carries a press from the client as two ints, type and pressedms, written and read in that order.
 * The handler queues pressAction on the server thread for the sending player. The message
 * registers itself at common setup.
 */
package net.mcreator.scourge.network;

import java.util.function.Supplier;

import net.mcreator.scourge.ScourgeMod;
import net.mcreator.scourge.init.ScourgeModEnchantments;
import net.mcreator.scourge.procedures.SuitablePlaceProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TeleportEnchantmentMessage {
	int type, pressedms;

	public TeleportEnchantmentMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public TeleportEnchantmentMessage(FriendlyByteBuf buffer) {
		// Must read in the same order as buffer writes.
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(TeleportEnchantmentMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(TeleportEnchantmentMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// The sender is the server-side player who sent the packet.
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * On the server, with an item enchanted with the_teleport in the main hand, moves the player to
	 * the block it looks at within 16 blocks per enchantment level, at a height SuitablePlaceProcedure
	 * finds there.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(entity.m_20183_()))
			return;
		// Only type 0 does anything, and only on the server.
		if (type == 0 && !world.m_5776_()) {
			// Reads the enchantment level from the main-hand item; 0 means not enchanted and
			// nothing happens.
			int level = EnchantmentHelper.m_44843_(ScourgeModEnchantments.THE_TELEPORT.get(), entity.m_21205_());
			if (level <= 0)
				return;
			Vec3 eye = entity.m_146892_();
			// Casts a ray from the eyes along the look vector for 16 blocks per level, so level 2
			// reaches 32. It stops at the first block outline and passes through fluids; with no
			// hit, the ray's far end is used.
			Vec3 to = world.m_45547_(new ClipContext(eye, eye.m_82549_(entity.m_20154_().m_82490_(16 * level)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82450_();
			// x and z come from the hit point; only y is replaced by SuitablePlaceProcedure's
			// result.
			entity.m_6021_(to.m_7096_(), SuitablePlaceProcedure.execute(world, to.m_7096_(), to.m_7098_(), to.m_7094_()), to.m_7094_());
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ScourgeMod.addNetworkMessage(TeleportEnchantmentMessage.class, TeleportEnchantmentMessage::buffer, TeleportEnchantmentMessage::new, TeleportEnchantmentMessage::handler);
	}
}
