// Stand-in for the client's mouse and keys as the console plays them: use, use on a block, attack, hotbar, swap and respawn, sent to the server as the game does.
package standin;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

class PlayerActions {
	/** Right-click in the air: the main hand, then the offhand unless the first took the action; a use over time is held until it finishes. */
	static void use(ServerPlayer player, boolean offhandOnly) {
		if (!player.m_6084_())
			return;
		for (InteractionHand hand : offhandOnly ? List.of(InteractionHand.OFF_HAND) : List.of(InteractionHand.values())) {
			ItemStack stack = player.m_21120_(hand);
			if (!stack.m_41619_() && ServerPlayerGameMode.consumesAction(player.f_8941_.useItem(player, player.m_9236_(), stack, hand)))
				break;
		}
		holdUse(player);
	}

	/** Right-click on the top face of a block: for each hand, the block and the item on it, else the item in the air. */
	static void useOn(ServerPlayer player, BlockPos pos) {
		if (!player.m_6084_())
			return;
		BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), pos, false);
		for (InteractionHand hand : InteractionHand.values()) {
			ItemStack stack = player.m_21120_(hand);
			InteractionResult result = player.f_8941_.useItemOn(player, player.m_9236_(), stack, hand, hit);
			if (ServerPlayerGameMode.consumesAction(result) || result == InteractionResult.FAIL)
				break;
			if (!stack.m_41619_() && ServerPlayerGameMode.consumesAction(player.f_8941_.useItem(player, player.m_9236_(), stack, hand)))
				break;
		}
		holdUse(player);
	}

	private static void holdUse(ServerPlayer player) {
		while (player.isUsingItem() && !player.m_213877_())
			Host.tick(1);
	}

	/** Left-click on an entity; the server refuses items, orbs, arrows and the player itself. */
	static void attack(ServerPlayer player, String selector) {
		if (!player.m_6084_())
			return;
		Entity target = CommandDispatcher.requireEntities(Host.commandSource(), selector).get(0);
		// Throws here, where the game's server disconnects the player instead, and there is no
		// reach check, which the server makes before any attack.
		if (target instanceof ItemEntity || target instanceof ExperienceOrb || target instanceof AbstractArrow || target == player)
			throw new IllegalArgumentException("Attempting to attack an invalid entity");
		player.m_5706_(target);
	}

	static void select(ServerPlayer player, int slot) {
		if (slot < 0 || slot > 8)
			throw new IllegalArgumentException("Hotbar slots are 0 to 8");
		// Stops any use on every change of slot, unlike the game's server, which stops it only
		// when the main hand is in use.
		if (player.m_150109_().f_35977_ != slot)
			player.stopUsingItem();
		player.m_150109_().f_35977_ = slot;
	}

	static void swap(ServerPlayer player) {
		ItemStack offhand = player.m_21120_(InteractionHand.OFF_HAND);
		player.m_21008_(InteractionHand.OFF_HAND, player.m_21120_(InteractionHand.MAIN_HAND));
		player.m_21008_(InteractionHand.MAIN_HAND, offhand);
		player.stopUsingItem();
	}

	/** The death screen's respawn button: only a dead player respawns. */
	static void respawn(ServerPlayer player) {
		if (player.m_21223_() > 0)
			return;
		Host.player(Host.server().m_6846_().respawn(player, false));
	}
}
