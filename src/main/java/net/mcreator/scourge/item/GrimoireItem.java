/*
 * Defines a rare item stacking to 64 whose tooltip lines come from GrimoireContentProcedure and
 * whose right-click runs GrimoireRCProcedure.
 */
package net.mcreator.scourge.item;

import java.util.List;

import net.mcreator.scourge.procedures.GrimoireContentProcedure;
import net.mcreator.scourge.procedures.GrimoireRCProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class GrimoireItem extends Item {
	public GrimoireItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// Each newline starts a separate tooltip line: "a\nb" gives two lines, "" gives one empty
		// line, and split drops any trailing newlines.
		for (String line : GrimoireContentProcedure.execute().split("\n"))
			list.add(Component.m_237113_(line));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The stack passed on is the one inside the superclass result, and that result is returned
		// unchanged.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		GrimoireRCProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, ar.m_19095_());
		return ar;
	}
}
