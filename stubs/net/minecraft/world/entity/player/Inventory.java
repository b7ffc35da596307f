// Stand-in for Minecraft's Inventory: 36 slots (the first 9 the hotbar), armour and offhand.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	public int f_35977_;

	/** Each carried stack's inventory tick, slot by slot in each list, as the player's aiStep runs it. */
	public void tick(Player player) {
		for (NonNullList<ItemStack> list : java.util.List.of(f_35974_, f_35975_, f_35976_))
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).m_41619_())
					list.get(i).m_41720_().m_6883_(list.get(i), player.m_9236_(), player, i, f_35977_ == i);
	}

	/** The saved form: each stack with its slot (armour from 100, the offhand at -106). */
	public java.util.List<Object> save() {
		java.util.List<Object> items = new java.util.ArrayList<>();
		for (int i = 0; i < 41; i++) {
			ItemStack stack = i < 36 ? f_35974_.get(i) : i < 40 ? f_35975_.get(i - 36) : f_35976_.get(0);
			if (!stack.m_41619_()) {
				net.minecraft.nbt.CompoundTag tag = new net.minecraft.nbt.CompoundTag();
				tag.put("Slot", (byte) (i < 36 ? i : i < 40 ? i - 36 + 100 : -106));
				items.add(stack.m_41739_(tag));
			}
		}
		return items;
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	/** Adds to matching stacks first, then to empty slots; false when it doesn't all fit. */
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		for (ItemStack s : f_35974_) {
			// Stacks with any tag never merge here; the game merges stacks whose tags are equal.
			if (!s.m_41619_() && ItemStack.m_41656_(s, stack) && s.m_41783_() == null && stack.m_41783_() == null) {
				int move = Math.min(stack.m_41613_(), s.m_41720_().m_41459_() - s.m_41613_());
				s.m_41764_(s.m_41613_() + move);
				stack.m_41774_(move);
				if (stack.m_41619_())
					return true;
			}
		}
		// The whole remainder goes into one empty slot, even past the item's stack size, where the
		// game splits it.
		for (int i = 0; i < f_35974_.size(); i++) {
			if (f_35974_.get(i).m_41619_()) {
				f_35974_.set(i, stack.m_41777_());
				stack.m_41764_(0);
				return true;
			}
		}
		return false;
	}
}
