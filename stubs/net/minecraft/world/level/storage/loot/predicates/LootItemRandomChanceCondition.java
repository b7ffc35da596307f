// Stand-in for Minecraft's LootItemRandomChanceCondition: passes with a chance.
package net.minecraft.world.level.storage.loot.predicates;

public record LootItemRandomChanceCondition(float probability) implements LootItemCondition {
	public static LootItemCondition.Builder m_81927_(float probability) {
		return () -> new LootItemRandomChanceCondition(probability);
	}
}
