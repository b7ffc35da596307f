// Stand-in for Minecraft's ServerPlayerGameMode: the player's game mode and how the server uses an item, in the air or on a block.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayerGameMode {
	private final ServerPlayer player;
	private GameType gameType = GameType.SURVIVAL;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	public GameType m_9290_() {
		return gameType;
	}

	/** Sets the mode and the abilities that go with it (instant building in creative). */
	public void setGameType(GameType gameType) {
		this.gameType = gameType;
		player.m_150110_().f_35937_ = gameType == GameType.CREATIVE;
	}

	/** Right-click in the air: refused while the item cools down; a creative player keeps the count. */
	public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		if (gameType == GameType.SPECTATOR || player.m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResult.PASS;
		int count = stack.m_41613_();
		InteractionResultHolder<ItemStack> holder = stack.m_41720_().m_7203_(level, player, hand);
		ItemStack result = holder.m_19095_();
		if (result == stack && result.m_41613_() == count && result.m_41720_().useDuration(result) <= 0)
			return holder.result();
		if (holder.result() == InteractionResult.FAIL && result.m_41720_().useDuration(result) > 0 && !player.isUsingItem())
			return holder.result();
		if (stack != result)
			player.m_21008_(hand, result);
		// Only the count is put back for a creative player; the game also restores a damageable
		// item's damage.
		if (gameType == GameType.CREATIVE && result != ItemStack.f_41583_)
			result.m_41764_(count);
		if (result.m_41619_())
			player.m_21008_(hand, ItemStack.f_41583_);
		return holder.result();
	}

	/** Right-click on a block: the block's use first (unless sneaking with something in hand), then the item's useOn. */
	public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
		BlockPos pos = hit.m_82425_();
		BlockState state = level.m_8055_(pos);
		if (gameType == GameType.SPECTATOR)
			return InteractionResult.PASS;
		boolean holding = !player.m_21205_().m_41619_() || !player.m_21206_().m_41619_();
		// No Forge RightClickBlock event or doesSneakBypassUse check here, unlike the game under
		// Forge.
		if (!(player.m_6144_() && holding)) {
			InteractionResult result = state.m_60734_().m_6227_(state, level, pos, player, hand, hit);
			if (consumesAction(result))
				return result;
		}
		if (stack.m_41619_() || player.m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResult.PASS;
		int count = stack.m_41613_();
		InteractionResult result = stack.m_41720_().m_6225_(new UseOnContext(player, hand, pos));
		if (gameType == GameType.CREATIVE)
			stack.m_41764_(count);
		return result;
	}

	public static boolean consumesAction(InteractionResult result) {
		return result == InteractionResult.SUCCESS || result == InteractionResult.CONSUME;
	}
}
