/*
 * Turns other mods on through OtherMods around a fresh game and checks what this mod adds for
 * them: servant attribute modifiers from worn gear, spell power modifiers from player_magic_bonus,
 * halos that lower void corrosion, and a Grimoire pool in chest loot tables. start boots the game,
 * sets the flags and only then starts it, so the flags are in place when the game starts.
 * switchOff runs after every test and clears all five flags, so later tests see none of these
 * mods.
 */
package net.mcreator.scourge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.mcreator.scourge.init.ScourgeModAttributes;
import net.mcreator.scourge.init.ScourgeModItems;
import net.mcreator.scourge.network.ScourgeModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;
import standin.DataPack;
import standin.Host;
import standin.Records;
import standin.othermods.OtherMods;
import standin.othermods.TouhouLittleMaid;

/** Compatibility with the other mods and the Grimoire's loot, with their stand-ins switched on per test. */
class CompatibilityTest {
	private static final List<String> MODS = List.of("goety", "goety_revelation", "irons_spellbooks", "curios", "touhou_little_maid");
	/**
	 * The modifier ids the tests look up; modifier matches on them exactly.
	 */
	private static final UUID RESISTANCE = UUID.fromString("f75c74b1-d77b-37c9-914f-7f2c02253fdd"), DAMAGE = UUID.fromString("0d17bb84-29f6-33fd-ac0f-52d7cb844788");
	private static final UUID GOETY_POWER = UUID.fromString("acb3a-3ea5-21a6-c8ba2-96aed2"), IRON_POWER = UUID.fromString("1327ae-cb3ae-85ac1-1c8a3-7ac22e");

	@AfterEach
	void switchOff() {
		MODS.forEach(id -> OtherMods.set(id, false));
	}

	private static void start(String... mods) {
		// The flags are set between boot and start, which is the order the mod's start-up needs to
		// see them.
		TestGame.boot();
		for (String id : mods)
			OtherMods.set(id, true);
		TestGame.start();
	}

	private static Double modifier(LivingEntity entity, Attribute attribute, UUID id) {
		// Returns null, not 0, when the entity has no modifier with that id, so assertNull means
		// the modifier was removed.
		return entity.m_21051_(attribute).m_22122_().stream().filter(m -> m.id().equals(id)).map(AttributeModifier::amount).findFirst().orElse(null);
	}

	private static void wear(String slot, String item) {
		// The curios command returns 1 once the slot is replaced. With curios off there is no such
		// command, and it returns 0.
		assertEquals(1, Host.command("curios replace " + slot + " 0 Dev with " + item));
	}

	@Test
	void wornGoetyGearGivesServantBonusesEveryThirtyTicks() {
		start("goety", "goety_revelation", "curios");
		wear("ring", "goety:ring_of_the_forge");
		wear("body", "goety:unholy_robe");
		wear("head", "goety_revelation:halo_of_the_end");
		// The check runs every thirty ticks: nothing is applied after 29 ticks, and the bonus
		// appears on the 30th.
		Host.tick(29);
		assertNull(modifier(Host.player(), ScourgeModAttributes.SERVANT_RESISTANCE.get(), RESISTANCE));
		Host.tick(1);
		assertEquals(0.45, modifier(Host.player(), ScourgeModAttributes.SERVANT_RESISTANCE.get(), RESISTANCE), 1e-9);
		assertEquals(1.15, modifier(Host.player(), ScourgeModAttributes.SERVANT_DAMAGE.get(), DAMAGE), 1e-9);
		for (String slot : List.of("ring", "body", "head"))
			wear(slot, "minecraft:air");
		// With all three slots emptied, the next thirty-tick check removes both modifiers.
		Host.tick(30);
		assertNull(modifier(Host.player(), ScourgeModAttributes.SERVANT_RESISTANCE.get(), RESISTANCE));
		assertNull(modifier(Host.player(), ScourgeModAttributes.SERVANT_DAMAGE.get(), DAMAGE));
	}

	@Test
	void servantBonusRules() {
		// The end halo shuts out the ascension halo; warlock_robe_dark is not read as warlock_robe.
		start("goety", "goety_revelation", "curios");
		wear("head", "goety_revelation:ascension_halo");
		wear("charm", "goety_revelation:halo_of_the_end");
		wear("body", "goety:warlock_robe_dark");
		Host.tick(30);
		assertEquals(0.3, modifier(Host.player(), ScourgeModAttributes.SERVANT_RESISTANCE.get(), RESISTANCE), 1e-9);
		assertEquals(0.8, modifier(Host.player(), ScourgeModAttributes.SERVANT_DAMAGE.get(), DAMAGE), 1e-9);
		// Without any of the mods, a bonus left over is removed; and there is no curios command.
		switchOff();
		TestGame.start();
		Host.command("attribute @s scourge:servant_resistance modifier add f75c74b1-d77b-37c9-914f-7f2c02253fdd scourge:scourge_servant_resistance1 0.5 add");
		assertEquals(0, Host.command("curios replace ring 0 Dev with minecraft:air"));
		Host.tick(30);
		assertNull(modifier(Host.player(), ScourgeModAttributes.SERVANT_RESISTANCE.get(), RESISTANCE));
	}

	@Test
	void spellPowerBonusIsReappliedOnLoginAndRespawn() {
		start("goety_revelation", "irons_spellbooks");
		Attribute goety = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("goety_revelation:spell_power"));
		Attribute iron = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks:spell_power"));
		// The modifiers are present from the start with amount 0, not missing.
		assertEquals(0, modifier(Host.player(), goety, GOETY_POWER));
		assertEquals(0, modifier(Host.player(), iron, IRON_POWER));
		Host.player().getCapability(ScourgeModVariables.PLAYER_VARIABLES).ifPresent(v -> v.player_magic_bonus = 4);
		// The respawn event is posted directly. A bonus of 4 yields 4 × 0.25 = 1.0 for Goety and 4
		// × 0.015 = 0.06 for Iron's Spellbooks.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(Host.player(), false));
		assertEquals(1.0, modifier(Host.player(), goety, GOETY_POWER), 1e-9);
		assertEquals(0.06, modifier(Host.player(), iron, IRON_POWER), 1e-9);
	}

	@Test
	void spellPowerCommandsFailQuietlyForAnAbsentMod() {
		start("irons_spellbooks");
		Host.player().getCapability(ScourgeModVariables.PLAYER_VARIABLES).ifPresent(v -> v.player_magic_bonus = 2);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(Host.player(), false));
		// The same rate holds: 2 × 0.015 = 0.03. The Goety half is skipped because that attribute
		// is not registered.
		assertEquals(0.03, modifier(Host.player(), ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks:spell_power")), IRON_POWER), 1e-9);
		assertFalse(ForgeRegistries.ATTRIBUTES.containsKey(new ResourceLocation("goety_revelation:spell_power")));
		// The failed command for the absent mod writes nothing to chat.
		assertTrue(Records.lines().stream().noneMatch(l -> l.startsWith("chat")), Records.lines().toString());
	}

	@Test
	void halosInCuriosOrAMaidsBaublesLowerVoidCorrosion() {
		start("goety_revelation", "curios", "touhou_little_maid");
		wear("head", "goety_revelation:halo_of_the_end");
		Host.command("summon touhou_little_maid:maid 2 64 2 {MaidBaubleInventory:{Items:[{Slot:0,id:\"goety_revelation:ascension_halo\",Count:1b}]}}");
		Host.command("summon minecraft:zombie 4 64 4");
		Host.command("curios replace head 0 @e[type=minecraft:zombie,limit=1] with goety_revelation:halo_of_the_end");
		for (String target : List.of("@s", "@e[type=touhou_little_maid:maid,limit=1]", "@e[type=minecraft:zombie,limit=1]"))
			Host.command("attribute " + target + " scourge:void_corrosion_attribute base set 90");
		Host.tick(1);
		assertEquals(-61, corrosion(Player.class));
		assertEquals(29, corrosion(TouhouLittleMaid.Maid.class));
		// Only players and maids are looked at.
		assertEquals(89, corrosion(Zombie.class));
		// Without Goety Revelation, no halo counts.
		OtherMods.set("goety_revelation", false);
		Host.command("attribute @s scourge:void_corrosion_attribute base set 90");
		Host.tick(1);
		assertEquals(89, corrosion(Player.class));
	}

	private static double corrosion(Class<? extends LivingEntity> type) {
		// Takes the first entity of the class and reads the value of its void corrosion attribute.
		return Host.server().m_129783_().allEntities().stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow().m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22115_();
	}

	@Test
	void chestTablesGetTheGrimoirePoolWithGoetyOrIronsSpellbooks() throws Exception {
		Path file = TestGame.GAME_DIR.resolve("config/scourge-common.toml");
		TestGame.boot();
		// Deleting the config makes the first load write a fresh default file, which is then
		// edited so the Grimoire chance is 0.5.
		Files.deleteIfExists(file);
		Host.loadConfigs();
		Files.writeString(file, Files.readString(file).replace("GrimoireProbability = 0.15", "GrimoireProbability = 0.5"));
		Host.loadConfigs();
		try {
			start("goety");
			LootPool pool = DataPack.LOOT.get(new ResourceLocation("minecraft:chests/simple_dungeon")).pools.get(0);
			assertEquals(ScourgeModItems.GRIMOIRE.get(), ((LootItem) pool.entries.get(0)).item);
			assertEquals(List.of(new LootItemRandomChanceCondition(0.5f)), pool.entries.get(0).conditions);
			// Every chests/ table gets exactly one pool, and every other table gets none.
			DataPack.LOOT.forEach((id, table) -> assertEquals(id.m_135815_().startsWith("chests/") ? 1 : 0, table.pools.size(), id.toString()));
			switchOff();
			start("irons_spellbooks");
			assertEquals(1, DataPack.LOOT.get(new ResourceLocation("minecraft:chests/end_city_treasure")).pools.size());
			switchOff();
			start();
			assertTrue(DataPack.LOOT.values().stream().map((LootTable t) -> t.pools).allMatch(List::isEmpty));
		} finally {
			// Deletes the edited file and reloads, so later tests run with the default chance.
			Files.delete(file);
			Host.loadConfigs();
		}
	}
}
