// Stand-in for Minecraft's LootPoolEntryContainer: one entry of a pool, with its conditions.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolEntryContainer {
	public final List<LootItemCondition> conditions;

	protected LootPoolEntryContainer(List<LootItemCondition> conditions) {
		this.conditions = conditions;
	}

	public abstract static class Builder<T extends Builder<T>> {
		protected final List<LootItemCondition> conditions = new ArrayList<>();

		@SuppressWarnings("unchecked")
		public T m_79080_(LootItemCondition.Builder condition) {
			conditions.add(condition.m_6409_());
			return (T) this;
		}

		public abstract LootPoolEntryContainer build();
	}
}
