/*
 * Handles using the Halo of Sins on a block. Anything happens only when the clicked block is one
 * specific block type, and the item is spent in either branch. FindLeavesProcedure is asked for a
 * position within radius 5. When that position differs from the clicked one, it is stored in the
 * world variables as lucifer_pos, synced, and turned into persistent oak leaves. Otherwise the
 * player receives one Incomplete Divinity.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.init.ScourgeModItems;
import net.mcreator.scourge.network.ScourgeModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;

public class HaloOfSinsRC3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		Vec3 leavesPos = Vec3.f_82478_;
		leavesPos = FindLeavesProcedure.execute(world, x, y, z, 5);
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_49999_) {
			if (!leavesPos.equals(new Vec3(x, y, z))) {
				(itemstack).m_41774_(1);
				ScourgeModVariables.WorldVariables.get(world).lucifer_pos = new Vec3(leavesPos.m_7096_(), leavesPos.m_7098_(), leavesPos.m_7094_());
				ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
				{
					// The setblock runs at the stored position with permission level 4, and only
					// on a server level.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(leavesPos.m_7096_(), leavesPos.m_7098_(), leavesPos.m_7094_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"setblock ~ ~ ~ minecraft:oak_leaves[persistent=true]");
				}
			} else {
				(itemstack).m_41774_(1);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ScourgeModItems.INCOMPLETE_DIVINITY.get()).m_41777_();
					_setstack.m_41764_(1);
					// Forge's helper puts the stack in the inventory and drops it near the player
					// when there is no room.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		}
	}
}
