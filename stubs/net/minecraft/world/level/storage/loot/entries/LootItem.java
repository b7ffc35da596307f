// Stand-in for Minecraft's LootItem: an entry that yields one item.
package net.minecraft.world.level.storage.loot.entries;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootItem extends LootPoolEntryContainer {
	public final Item item;

	LootItem(Item item, List<LootItemCondition> conditions) {
		super(conditions);
		this.item = item;
	}

	public static Builder m_79579_(Item item) {
		return new Builder(item);
	}

	public static class Builder extends LootPoolEntryContainer.Builder<Builder> {
		private final Item item;

		Builder(Item item) {
			this.item = item;
		}

		@Override
		public LootPoolEntryContainer build() {
			return new LootItem(item, List.copyOf(conditions));
		}
	}
}
