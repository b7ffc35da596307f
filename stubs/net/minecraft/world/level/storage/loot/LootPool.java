// Stand-in for Minecraft's LootPool: rolls, entries and conditions.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

/**
 * There are no bonus rolls or item functions, unlike the game's pool.
 */
public class LootPool {
	public final NumberProvider rolls;
	public final List<LootPoolEntryContainer> entries;
	public final List<LootItemCondition> conditions;

	LootPool(NumberProvider rolls, List<LootPoolEntryContainer> entries, List<LootItemCondition> conditions) {
		this.rolls = rolls;
		this.entries = entries;
		this.conditions = conditions;
	}

	public static Builder m_79043_() {
		return new Builder();
	}

	public static class Builder {
		/**
		 * This is null until set; the game's builder starts at one roll.
		 */
		private NumberProvider rolls;
		private final List<LootPoolEntryContainer> entries = new ArrayList<>();
		private final List<LootItemCondition> conditions = new ArrayList<>();

		public Builder m_165133_(NumberProvider rolls) {
			this.rolls = rolls;
			return this;
		}

		public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) {
			entries.add(entry.build());
			return this;
		}

		public Builder m_79080_(LootItemCondition.Builder condition) {
			conditions.add(condition.m_6409_());
			return this;
		}

		public LootPool m_79082_() {
			return new LootPool(rolls, List.copyOf(entries), List.copyOf(conditions));
		}
	}
}
