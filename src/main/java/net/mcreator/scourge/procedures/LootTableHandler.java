/*
 * Adds a chance-gated Grimoire drop to chest loot tables while goety or irons_spellbooks is
 * loaded. The Forge bus calls onLootTableLoad as each table loads. For a table whose path starts
 * with "chests/", it appends a pool with one roll of GRIMOIRE behind a random-chance condition.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.init.ScourgeModItems;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "scourge", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class LootTableHandler {
	@SubscribeEvent
	public static void onLootTableLoad(LootTableLoadEvent event) {
		// Other tables, and every load when neither mod is present, are left unchanged.
		if ((ModList.get().isLoaded("goety") || ModList.get().isLoaded("irons_spellbooks")) && event.getName().m_135815_().startsWith("chests/")) {
			// GrimoireProbabilityProcedure is read on each table load and cast to float, so a
			// changed probability reaches only tables loaded afterwards.
			LootPool pool = LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f))
					.m_79076_(LootItem.m_79579_(ScourgeModItems.GRIMOIRE.get())
							.m_79080_(LootItemRandomChanceCondition.m_81927_((float) GrimoireProbabilityProcedure.execute())))
					.m_79082_();
			event.getTable().addPool(pool);
		}
	}
}
