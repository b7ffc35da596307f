/*
 * Drives the mod the way a player would, by typing console lines into a fresh game that
 * TestGame.start opens for each test, and then checks the results. Some checks read the player and
 * world objects directly. Others parse the lines Records captured: the reply to a data get
 * command, a count of matching lines, or the particle positions of a trail. Records is cleared
 * only by start, so printed counts add up over everything a test has done since then, and a second
 * start inside one test begins the count again.
 */
package net.mcreator.scourge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

import net.mcreator.scourge.configuration.ScourgeCommonConfiguration;
import net.mcreator.scourge.init.ScourgeModAttributes;
import net.mcreator.scourge.init.ScourgeModItems;
import net.mcreator.scourge.network.ScourgeModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.RegistryObject;
import standin.Console;
import standin.Host;
import standin.Records;

/** Each item from the player's own input (give, use, useon, attack, swap, tick), then the rules the items rest on. */
class ItemsTest {
	private static void play(String... lines) {
		for (String line : lines)
			Console.input(line);
	}

	/**
	 * Relies on the data command's reply being the newest record line; the regex drops everything
	 * up to the prefix, leaving just the value text such as 1b or [10.5d, 64.1d, -6.5d]; with no
	 * record lines at all, get(-1) throws.
	 */
	private static String data(String target, String path) {
		Console.input("data get entity " + target + " " + path);
		List<String> lines = Records.lines();
		return lines.get(lines.size() - 1).replaceFirst(".*has the following entity data: ", "");
	}

	/**
	 * Matches substrings anywhere in a line, so printed("death") also counts any other line
	 * containing that word.
	 */
	private static long printed(String text) {
		return Records.lines().stream().filter(l -> l.contains(text)).count();
	}

	private static double attribute(Attribute attribute) {
		return Host.player().m_21051_(attribute).m_22115_();
	}

	private static void setAttribute(Attribute attribute, double value) {
		Host.player().m_21051_(attribute).m_22100_(value);
	}

	/**
	 * orElse(null) means a player without the capability fails here with a NullPointerException
	 * instead of a test assertion.
	 */
	private static double magicBonus() {
		return Host.player().getCapability(ScourgeModVariables.PLAYER_VARIABLES).orElse(null).player_magic_bonus;
	}

	private static boolean coolingDown(RegistryObject<Item> item) {
		return Host.player().m_36335_().m_41519_(item.get());
	}

	/** The end_rod trail's particle positions, in order. */
	private static List<Vec3> trail() {
		// Only single-particle end_rod lines count, so a burst such as the badge's count 30 line
		// is left out.
		List<Vec3> points = new ArrayList<>();
		for (String l : Records.lines())
			if (l.startsWith("particle minecraft:end_rod") && l.endsWith("count 1")) {
				// For a line like particle minecraft:end_rod at 10.00 64.90 -7.00 count 30, the
				// split gives words 3, 4 and 5 as 10.00, 64.90 and -7.00, which are x, y and z.
				String[] w = l.split(" ");
				points.add(new Vec3(Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5])));
			}
		return points;
	}

	@Nested
	class EachItem {
		@Test
		void holyBloodDrunkClearsHarmfulEffectsLowersCorrosionHealsAndLeavesABottle() {
			TestGame.start();
			ServerPlayer p = Host.player();
			// Health starts at 5 so the heal is visible: 5 becomes the asserted 12, a gain of 7.
			p.m_21153_(5);
			p.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1000, 0));
			p.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1000, 0));
			play("give @s scourge:holy_blood 2", "use");
			assertEquals(12, p.m_21223_());
			// Of the two effects added, the first is removed and the second stays, so the drink
			// clears only some effects.
			assertFalse(p.m_21221_().containsKey(MobEffects.f_19597_));
			assertTrue(p.m_21221_().containsKey(MobEffects.f_19596_));
			// One of the two potions was drunk: slot 0 keeps the other and the empty bottle goes
			// to slot 1.
			assertEquals("[{Slot: 0b, id: \"scourge:holy_blood\", Count: 1b}, {Slot: 1b, id: \"minecraft:glass_bottle\", Count: 1b}]", data("@s", "Inventory"));
			assertTrue(coolingDown(ScourgeModItems.HOLY_BLOOD));

			// The last one: the bottle takes its place in the hand; 1500 corrosion counts down 32 ticks while drinking.
			play("tick 200");
			setAttribute(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get(), 1500);
			play("use");
			// Worked through, 1500 - 32 - 1000 leaves 468 corrosion.
			assertEquals(1500 - 32 - 1000, attribute(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()));
			assertEquals("[{Slot: 0b, id: \"minecraft:glass_bottle\", Count: 1b}, {Slot: 1b, id: \"minecraft:glass_bottle\", Count: 1b}]", data("@s", "Inventory"));
		}

		@Test
		void haloOfSinsKillsMarksCleansWhatIsInSightAndHitsLuciferWithVoidMagic() {
			TestGame.start();
			// A zombie at 0.5 64 5 is hit here, while one at 5 64 0.5 in theHaloWithNothingInSight
			// is not, so where it stands decides whether it is in sight.
			play("give @s scourge:halo_of_sins", "summon minecraft:zombie 0.5 64 5", "use");
			assertEquals(1, printed("death Zombie (generic_kill)"));
			// The cooldown is checked only after one tick has passed.
			play("tick 1");
			assertTrue(coolingDown(ScourgeModItems.HALO_OF_SINS));
			// Waiting 25 ticks outlasts the cooldown. Sneaking changes the action: the zombie is
			// still found afterwards and carries CURSED 1 rather than being killed.
			play("tick 25", "summon minecraft:zombie 0.5 64 5", "sneak on", "use");
			Zombie zombie = (Zombie) Host.server().m_129783_().allEntities().stream().filter(e -> e instanceof Zombie).findFirst().orElseThrow();
			assertEquals(1, zombie.m_21051_(ScourgeModAttributes.CURSED.get()).m_22115_());
			// A cursed target is cleaned away at once (here by the Incomplete Divinity, the Halo cooling down).
			play("sneak off", "give @s scourge:incomplete_divinity", "select 1", "use");
			// Matching on the zombie's numeric id makes only this zombie's removal count.
			assertEquals(1, printed("entity removed minecraft:zombie #" + zombie.m_19879_() + " (discarded)"));

			// The egg spawns a Lucifer against block 0 63 8, then slot 0, the halo, is used again;
			// a 20.0 invulnerable time in Lucifer's Forge data shows that the halo reached it.
			play("tick 25", "give @s scourge:lucifer_spawn_egg", "select 2", "useon 0 63 8", "select 0", "use");
			assertEquals("20.0d", data("@e[type=scourge:lucifer,limit=1]", "ForgeData.EInvulnerableTime"));
		}

		@Test
		void haloOfSinsOnAnOakLogMovesTheBossPlaceToLeavesAboveOrYieldsIncompleteDivinity() {
			TestGame.start();
			// The leaves sit one block over and two up from the log at 3 64 3; using the halo on
			// the log makes them the boss place, turns them persistent and uses the halo up,
			// leaving an empty inventory.
			play("give @s scourge:halo_of_sins", "setblock 3 64 3 minecraft:oak_log", "setblock 4 66 3 minecraft:oak_leaves", "useon 3 64 3");
			assertEquals(new Vec3(4, 66, 3), ScourgeModVariables.WorldVariables.get(Host.server().m_129783_()).lucifer_pos);
			assertEquals("Block{minecraft:oak_leaves}[persistent=true]", Host.server().m_129783_().m_8055_(new BlockPos(4, 66, 3)).toString());
			assertEquals("[]", data("@s", "Inventory"));

			// With the leaves removed, the same use turns the halo into incomplete_divinity
			// instead.
			play("setblock 4 66 3 minecraft:air", "give @s scourge:halo_of_sins", "useon 3 64 3");
			assertEquals("[{Slot: 0b, id: \"scourge:incomplete_divinity\", Count: 1b}]", data("@s", "Inventory"));
		}

		@Test
		void incompleteDivinityGivesReachInTheOffhandUsesTheHalosActionAndCuresWhileCarried() {
			TestGame.start();
			// Carried in the main hand, the item leaves entity reach at its base of 3.
			play("give @s scourge:incomplete_divinity", "tick 1");
			assertEquals(3, Host.player().m_21133_(ForgeMod.ENTITY_REACH.get()));
			play("swap", "tick 1");
			// In the offhand it adds 50: entity reach 3 becomes 53 and block reach 4.5 becomes
			// 54.5.
			assertEquals(53, Host.player().m_21133_(ForgeMod.ENTITY_REACH.get()));
			assertEquals(54.5, Host.player().m_21133_(ForgeMod.BLOCK_REACH.get()));

			// Used from the offhand, it kills the zombie ahead just as the halo does.
			play("summon minecraft:zombie 0.5 64 5", "use offhand");
			assertEquals(1, printed("death Zombie (generic_kill)"));

			// After a single tick with the item carried, each affliction set here is back to 0,
			// the effect is gone and the player is still alive.
			setAttribute(ScourgeModAttributes.CURSED.get(), 1);
			setAttribute(ScourgeModAttributes.DISINTEGRATION.get(), 1);
			setAttribute(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get(), 300);
			Host.player().m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1000, 0));
			play("tick 1");
			assertEquals(0, attribute(ScourgeModAttributes.CURSED.get()));
			assertEquals(0, attribute(ScourgeModAttributes.DISINTEGRATION.get()));
			assertEquals(0, attribute(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()));
			assertFalse(Host.player().m_21221_().containsKey(MobEffects.f_19597_));
			assertTrue(Host.player().m_6084_());

			play("swap", "tick 1");
			// Swapping back to the main hand removes the bonus, and entity reach returns to 3.
			assertEquals(3, Host.player().m_21133_(ForgeMod.ENTITY_REACH.get()));
		}

		@Test
		void originalSinIndicatorPointsATrailTowardBrokenTopOrWarns() {
			TestGame.start();
			// With no broken_top placed, the use only shows the warning, yet the cooldown still
			// starts.
			play("give @s scourge:original_sin_indicator", "use");
			assertEquals(1, printed("action bar Dev: " + TestGame.tr("misc.scourge.compass.warning1")));
			assertTrue(coolingDown(ScourgeModItems.ORIGINAL_SIN_INDICATOR));
			// The 40 ticks outlast the cooldown before the second try.
			play("tick 40", "place structure scourge:broken_top 300 64 -100", "use");
			assertEquals(1, printed("sound minecraft:entity.ender_eye.launch"));
			List<Vec3> trail = trail();
			// One use draws exactly 20 trail points.
			assertEquals(20, trail.size());
			Vec3 last = trail.get(19);
			// Toward the located corner [288, ~, -112], rising toward y 130.
			assertEquals((-112 - 0.5) / (288 - 0.5), (last.f_82481_ - 0.5) / (last.f_82479_ - 0.5), 0.02);
			assertTrue(last.f_82480_ > trail.get(0).f_82480_);
		}

		@Test
		void badgeOfRebirthSetsTheRespawnPointWhereTheNextRespawnLands() {
			TestGame.start();
			// The sound plays at the player's block, 10, 64, -7, and the 30-particle burst appears
			// 0.9 above it.
			play("give @s scourge:badge_of_rebirth", "tp @s 10 64 -7", "use");
			assertEquals(1, printed("sound minecraft:block.beacon.power_select at 10, 64, -7"));
			assertEquals(1, printed("particle minecraft:end_rod at 10.00 64.90 -7.00 count 30"));
			assertTrue(coolingDown(ScourgeModItems.BADGE_OF_REBIRTH));
			// Set before dying, so the respawn shows which values carry over and which are reset.
			Host.player().getCapability(ScourgeModVariables.PLAYER_VARIABLES).ifPresent(v -> v.player_magic_bonus = 3);
			setAttribute(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get(), 100);

			// The player dies at 0 64 0, away from the badge point, so a respawn at 10.5 64.1 -6.5
			// can only come from the badge.
			play("tp @s 0 64 0", "kill @s", "tick 30");
			assertTrue(Host.player().m_9236_().allEntities().contains(Host.player()), "the dead player stays until respawn");
			play("respawn");
			assertEquals("[10.5d, 64.1d, -6.5d]", data("@s", "Pos"));
			assertEquals(3, magicBonus(), "carried over by the clone event");
			assertEquals(0, attribute(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()), "reset by the respawn event");
			// SpawnX keeps the badge's block x of 10 after the respawn.
			assertEquals("10", data("@s", "SpawnX"));
		}

		@Test
		void grimoireRaisesTheMagicBonusGivesExperienceAndIsUsedUp() {
			TestGame.start();
			// With two grimoires, one use raises the bonus to 1 and the XP level to 1 and leaves
			// 1b in the stack.
			play("give @s scourge:grimoire 2", "use");
			assertEquals(1, magicBonus());
			assertEquals("1", data("@s", "XpLevel"));
			assertEquals(1, printed("sound minecraft:entity.player.levelup"));
			assertEquals("1b", data("@s", "Inventory[0].Count"));
			assertTrue(coolingDown(ScourgeModItems.GRIMOIRE));
			// The cooldown is over within 10 ticks.
			play("tick 10");
			assertFalse(coolingDown(ScourgeModItems.GRIMOIRE));

			List<Component> tooltip = new ArrayList<>();
			ItemStack stack = Host.player().m_21205_();
			// The tooltip is built straight from the held stack; its second and third lines are
			// the translated text with the configured GOETY_BONUS and IRON_BONUS values appended.
			stack.m_41720_().m_7373_(stack, Host.player().m_9236_(), tooltip, TooltipFlag.f_256752_);
			assertEquals(List.of(TestGame.tr("item.scourge.grimoire.description_0"), TestGame.tr("item.scourge.grimoire.description_1") + ScourgeCommonConfiguration.GOETY_BONUS.get(),
					TestGame.tr("item.scourge.grimoire.description_2") + ScourgeCommonConfiguration.IRON_BONUS.get()), tooltip.stream().map(Component::getString).toList());
		}

		@Test
		void xDestroysWhatItHits() {
			TestGame.start();
			// A hit removes the zombie by discarding it, so there is one removal line and one
			// (discarded) line.
			play("give @s scourge:x", "summon minecraft:zombie 0.5 64 2", "attack @e[type=minecraft:zombie,limit=1]");
			assertEquals(1, printed("entity removed minecraft:zombie"));
			assertEquals(1, printed("(discarded)"));
		}

		@Test
		void endFireballStacksToSixteenAndTheSpawnEggBringsABornLucifer() {
			TestGame.start();
			// Twenty split into 16 and 4 across two slots, so the stack limit is 16.
			play("give @s scourge:end_fireball_item 20");
			assertEquals("[{Slot: 0b, id: \"scourge:end_fireball_item\", Count: 16b}, {Slot: 1b, id: \"scourge:end_fireball_item\", Count: 4b}]", data("@s", "Inventory"));
			// The egg goes into slot 2, the first empty one, which is the slot selected;
			// afterwards the unchanged fireball inventory shows the egg was used up.
			play("select 2", "give @s scourge:lucifer_spawn_egg", "useon 0 63 8");
			assertEquals(1, printed("entity added scourge:lucifer"));
			// The spawn starts the boss loop for the player, and the new Lucifer carries an
			// EResistance of 100.0 in its Forge data.
			assertEquals(1, printed("sound scourge:music.lucifer.bossloop to Dev"));
			assertEquals("100.0d", data("@e[type=scourge:lucifer,limit=1]", "ForgeData.EResistance"));
			assertEquals("[{Slot: 0b, id: \"scourge:end_fireball_item\", Count: 16b}, {Slot: 1b, id: \"scourge:end_fireball_item\", Count: 4b}]", data("@s", "Inventory"));
		}
	}

	@Nested
	class Rules {
		@Test
		void cooldownsRefuseTheItemUntilTheyEnd() {
			TestGame.start();
			Host.player().m_21153_(5);
			// The second use falls inside the cooldown and is refused, so 3 - 1 leaves 2; after
			// 200 ticks the next use takes the count to 1.
			play("give @s scourge:holy_blood 3", "use", "use");
			assertEquals("2b", data("@s", "Inventory[0].Count"));
			play("tick 200", "use");
			assertEquals("1b", data("@s", "Inventory[0].Count"));

			// A second start gives a fresh game within the same test and clears the records.
			TestGame.start();
			// The second use, at 5 64 5, is refused, so SpawnX stays 0; after 80 ticks a use sets
			// it to 5.
			play("give @s scourge:badge_of_rebirth", "use", "tp @s 5 64 5", "use");
			assertEquals("0", data("@s", "SpawnX"));
			play("tick 80", "use");
			assertEquals("5", data("@s", "SpawnX"));
		}

		@Test
		void holyBloodCoolsDownOnlyWithoutIncompleteDivinityCarried() {
			TestGame.start();
			// Incomplete divinity carried anywhere in the inventory is enough to skip the holy
			// blood cooldown.
			play("give @s scourge:holy_blood 2", "give @s scourge:incomplete_divinity", "use");
			assertFalse(coolingDown(ScourgeModItems.HOLY_BLOOD));
		}

		@Test
		void grimoireIsKeptInCreativeAndTheBonusStopsAtMaxUse() {
			TestGame.start();
			// In creative the grimoire is not consumed, yet the bonus still rises to 1.
			play("gamemode creative", "give @s scourge:grimoire", "use");
			assertEquals("1b", data("@s", "Inventory[0].Count"));
			assertEquals(1, magicBonus());
			// With the bonus set straight to MAX_USE, a further use leaves it unchanged.
			Host.player().getCapability(ScourgeModVariables.PLAYER_VARIABLES).ifPresent(v -> v.player_magic_bonus = ScourgeCommonConfiguration.MAX_USE.get());
			play("tick 10", "use");
			assertEquals(ScourgeCommonConfiguration.MAX_USE.get(), magicBonus());
		}

		@Test
		void badgeOfRebirthInTheEndSetsTheRespawnPointOnlyWhileSneaking() {
			TestGame.start();
			// In the End a use without sneaking only prints the two chat lines: the respawn
			// dimension stays the overworld, yet the cooldown still starts.
			play("give @s scourge:badge_of_rebirth", "dimension minecraft:the_end", "use");
			assertTrue(Records.lines().containsAll(List.of("chat Dev: " + TestGame.tr("misc.scourge.set_spawn_point"), "chat Dev: " + TestGame.tr("misc.scourge.set_spawn_point2"))));
			assertEquals("minecraft:overworld", Host.player().m_8963_().m_135782_().toString());
			assertTrue(coolingDown(ScourgeModItems.BADGE_OF_REBIRTH));
			play("tick 80", "sneak on", "use");
			assertEquals("\"minecraft:the_end\"", data("@s", "SpawnDimension"));
		}

		@Test
		void leavesAreSoughtOnlyAboveTheLogWithinReachAndOnlyAnOakLogTakesTheHalo() {
			TestGame.start();
			// No oak log has been placed at 3 63 3, so the use leaves the halo as it is.
			play("give @s scourge:halo_of_sins", "useon 3 63 3");
			assertEquals("[{Slot: 0b, id: \"scourge:halo_of_sins\", Count: 1b}]", data("@s", "Inventory"));
			// Leaves at 8 66 3 lie five blocks off in x, and those at 3 64 4 are level with the
			// log rather than above it; neither is taken, so the halo becomes incomplete_divinity
			// and the far leaves do not turn persistent.
			play("setblock 3 64 3 minecraft:oak_log", "setblock 8 66 3 minecraft:oak_leaves", "setblock 3 64 4 minecraft:oak_leaves", "useon 3 64 3");
			assertEquals("[{Slot: 0b, id: \"scourge:incomplete_divinity\", Count: 1b}]", data("@s", "Inventory"));
			assertEquals("Block{minecraft:oak_leaves}", Host.server().m_129783_().m_8055_(new BlockPos(8, 66, 3)).toString());
		}

		@Test
		void theLocatedCornerIsParsedWithItsSigns() {
			TestGame.start();
			// Placed at -200, 300, the structure reports the corner -208, 288, with negative x and
			// positive z, so both signs have to survive parsing.
			play("place structure scourge:broken_top -200 64 300", "locate structure scourge:broken_top");
			assertEquals(1, printed("The nearest scourge:broken_top is at [-208, ~, 288] (355 blocks away)"));
			play("give @s scourge:original_sin_indicator", "use");
			// The slope check works out to 287.5 / -208.5 ≈ -1.379.
			Vec3 last = trail().get(19);
			assertTrue(last.f_82479_ < 0 && last.f_82481_ > 0.5);
			assertEquals((288 - 0.5) / (-208 - 0.5), (last.f_82481_ - 0.5) / (last.f_82479_ - 0.5), 0.02);
		}

		@Test
		void theHaloWithNothingInSightDoesNothing() {
			TestGame.start();
			// The zombie is off the line of sight: no death line appears, there is no cooldown
			// after 2 ticks and the halo is kept.
			play("give @s scourge:halo_of_sins", "summon minecraft:zombie 5 64 0.5", "use", "tick 2");
			assertFalse(coolingDown(ScourgeModItems.HALO_OF_SINS));
			assertEquals(0, printed("death"));
			assertEquals("[{Slot: 0b, id: \"scourge:halo_of_sins\", Count: 1b}]", data("@s", "Inventory"));
		}
	}
}
