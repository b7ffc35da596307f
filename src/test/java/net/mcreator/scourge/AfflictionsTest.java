/*
 * Drives a running game through chat-style commands and ticks, and checks the outcomes through the
 * recorded output lines, attribute values and entity state. Each test starts a game before running
 * and afterwards deletes the common config and reloads it, so config edits made by one test never
 * leak into the next. The helpers read the last recorded line, the player's health, the newest
 * summoned entity and base attribute values, and edit the TOML config in place.
 */
package net.mcreator.scourge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.scourge.entity.LuciferEntity;
import net.mcreator.scourge.init.ScourgeModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import standin.Host;
import standin.Records;

/** Curse, disintegration and void corrosion: attributes, effects, their tick rules, resets and the two mixins. */
class AfflictionsTest {
	/**
	 * The file that config edits and that defaults deletes afterwards.
	 */
	private static final Path CONFIG = TestGame.GAME_DIR.resolve("config/scourge-common.toml");
	private static final String CORROSION = "scourge:void_corrosion_attribute";

	@BeforeEach
	void start() {
		TestGame.start();
	}

	@AfterEach
	void defaults() throws Exception {
		Files.deleteIfExists(CONFIG);
		// Reloading after the delete puts every config value back to its default.
		Host.loadConfigs();
	}

	@Test
	void theModsEffectsAreAppliedTickAndShowOnTheEntity() {
		Host.command("effect give @s scourge:bleeding 10 1 true");
		assertEquals("chat Dev: Applied effect " + TestGame.tr("effect.scourge.bleeding") + " to Dev", last());
		Host.tick(20);
		Host.command("data get entity @s ActiveEffects");
		// 10 seconds is 200 ticks, so after 20 ticks the duration reads 180.
		assertEquals("chat Dev: Dev has the following entity data: [{Id: 34, \"forge:id\": \"scourge:bleeding\", Amplifier: 1b, Duration: 180, Ambient: 0b, ShowParticles: 0b, ShowIcon: 0b}]", last());
	}

	@Test
	void corrosionCountsDownWithItsEffectAndHurtsEvery15PointsOr25OnDifficulty1() throws Exception {
		Host.command("attribute @s " + CORROSION + " base set 31");
		Host.tick(1);
		// One tick lowers the base from 31 to 30, and the corrosion effect's duration mirrors the
		// base.
		assertEquals(30, Host.command("attribute @s " + CORROSION + " base get"));
		Host.command("data get entity @s ActiveEffects[0].Duration");
		assertEquals("chat Dev: Dev has the following entity data: 30", last());
		// 30 is a multiple of 15: 5% of max health twice (set, then a hit)
		assertEquals(18, health());
		Host.tick(14);
		assertEquals(18, health());
		Host.tick(1);
		// Fifteen ticks later the base reaches 15, another multiple of 15, and health drops from
		// 18 to 16.
		assertEquals(16, health());

		config("BossDifficulty = 2.0", "BossDifficulty = 1.0");
		Host.tick(10); // past the hurt cooldown
		Host.command("attribute @s " + CORROSION + " base set 51");
		Host.tick(1);
		// On difficulty 1 the step is 25: 51 falls to 50, a multiple of 25, and health goes from
		// 16 to 14.
		assertEquals(14, health());
		Host.tick(24);
		assertEquals(14, health());
		Host.tick(1);
		// Twenty-five ticks on, the base reaches 25 and health drops to 12.
		assertEquals(12, health());
	}

	@Test
	void corrosionPast5000SwitchesDisintegrationOn() {
		Host.command("attribute @s " + CORROSION + " base set 5000");
		Host.tick(1);
		// Exactly 5000 does not switch disintegration on; only a value above 5000 does.
		assertEquals(0, Host.command("attribute @s scourge:disintegration get"));
		Host.command("attribute @s " + CORROSION + " base set 5001");
		Host.tick(1);
		assertEquals(1, Host.command("attribute @s scourge:disintegration get"));
		// With WeakenDamage on (the default) the player is held at 1 health, not killed.
		Host.tick(5);
		assertFalse(Records.lines().stream().anyMatch(l -> l.startsWith("death Dev")));
		assertEquals(1, health());
	}

	@Test
	void disintegratedMobsDieAndOnDifficulty3AreCleanedAtOnce() throws Exception {
		Entity zombie = summon("minecraft:zombie");
		Host.command("attribute @e[type=minecraft:zombie,limit=1] scourge:disintegration base set 1");
		Host.tick(1);
		Host.command("data get entity @e[type=minecraft:zombie,limit=1] ActiveEffects[0].forge:id");
		assertEquals("chat Dev: Zombie has the following entity data: \"scourge:disintegration_effect\"", last());
		// Twenty ticks in all after the effect starts, the zombie is reported killed.
		Host.tick(19);
		assertTrue(Records.lines().contains("entity removed minecraft:zombie #" + zombie.m_19879_() + " (killed)"));

		config("BossDifficulty = 2.0", "BossDifficulty = 3.0");
		zombie = summon("minecraft:zombie");
		Host.command("attribute @e[type=minecraft:zombie,limit=1] scourge:cursed base set 1");
		Host.tick(1);
		// On difficulty 3, a cursed mob is discarded within one tick instead of dying.
		assertTrue(Records.lines().contains("entity removed minecraft:zombie #" + zombie.m_19879_() + " (discarded)"));
	}

	@Test
	void weakenDamageDecidesHowACursedPlayerGoes() throws Exception {
		// On: health reads at most 1, so the mod's infinite hit is what kills.
		Host.command("attribute @s scourge:cursed base set 1");
		assertEquals(1, health());
		Host.tick(1);
		assertTrue(Records.lines().contains("death Dev (generic_kill)"));

		// A fresh game is started so the second half does not inherit the first death.
		TestGame.start();
		config("WeakenDamage = true", "WeakenDamage = false");
		Host.command("attribute @s scourge:cursed base set 1");
		// With WeakenDamage off, health reads 0, yet no death is recorded.
		assertEquals(0, health());
		Host.tick(1);
		assertFalse(Records.lines().stream().anyMatch(l -> l.startsWith("death Dev")));
	}

	@Test
	void incompleteDivinityCarriedAndLuciferAreExempt() {
		// The item only has to be in the inventory, not held.
		Host.player().m_150109_().m_36054_(new ItemStack(ScourgeModItems.INCOMPLETE_DIVINITY.get()));
		Host.command("attribute @s scourge:cursed base set 1");
		Host.tick(5);
		assertFalse(Records.lines().stream().anyMatch(l -> l.startsWith("death Dev")));
		// A command result of 0 means the player has no active effects.
		assertEquals(0, Host.command("data get entity @s ActiveEffects"));

		LuciferEntity lucifer = (LuciferEntity) summon("scourge:lucifer");
		Host.command("attribute @e[type=scourge:lucifer,limit=1] scourge:disintegration base set 1");
		Host.tick(5);
		// Lucifer's health stays at 1000 and it never receives the disintegration effect.
		assertEquals(1000, lucifer.m_21223_());
		assertFalse(lucifer.m_21221_().containsKey(net.mcreator.scourge.init.ScourgeModMobEffects.DISINTEGRATION_EFFECT.get()));
	}

	@Test
	void joiningResetsTheAfflictionsExceptForNoRemovingCMobs() {
		// Both mobs are summoned at the same spot with corrosion base 100.
		String nbt = " 3 64 0 {Attributes:[{Name:\"" + CORROSION + "\",Base:100d}]}";
		Host.command("summon minecraft:zombie" + nbt);
		Host.command("summon scourge:end_meteorite" + nbt);
		// The zombie's corrosion is reset to 0 on joining, while end_meteorite keeps its 100.
		assertEquals(0, Host.command("attribute @e[type=minecraft:zombie,limit=1] " + CORROSION + " get"));
		assertEquals(100, Host.command("attribute @e[type=scourge:end_meteorite,limit=1] " + CORROSION + " get"));
	}

	@Test
	void respawnClonesAllFiveValuesThenResetsTheThreeAfflictions() {
		for (String attribute : List.of("cursed", "disintegration", "void_corrosion_attribute", "servant_resistance", "servant_damage"))
			Host.command("attribute @s scourge:" + attribute + " base set 0.5");
		// A new player on the overworld with the same profile stands in for the respawned one.
		ServerPlayer old = Host.player(), respawned = new ServerPlayer(Host.server(), Host.server().m_129783_(), old.m_36316_());
		// The event marks the clone as coming from a death.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, old, true));
		assertEquals(List.of(0.5, 0.5, 0.5, 0.5, 0.5), values(respawned));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned, false));
		// The respawn event then zeroes cursed, disintegration and corrosion, and keeps the two
		// servant values.
		assertEquals(List.of(0.0, 0.0, 0.0, 0.5, 0.5), values(respawned));
	}

	@Test
	void luciferRefusesRemovalUntilItsDefeat() {
		LuciferEntity lucifer = (LuciferEntity) summon("scourge:lucifer");
		// What unloading its chunk or a change of dimension calls.
		lucifer.m_142467_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
		Host.tick(1);
		assertFalse(lucifer.m_213877_());
		assertTrue(Host.server().m_129783_().allEntities().contains(lucifer));
		// Its defeat (final attack at cooldown 120 sets EDeath 4) then removes it with the reason asked.
		for (String path : List.of("DataAni set value 7", "ForgeData.ESkillCooldown set value 121d", "ForgeData.EDeath set value 3d"))
			Host.command("data modify entity @e[type=scourge:lucifer,limit=1] " + path);
		Host.tick(2);
		// Two ticks later, the removal is recorded as discarded.
		assertTrue(Records.lines().contains("entity removed scourge:lucifer #" + lucifer.m_19879_() + " (discarded)"));
	}

	private static String last() {
		List<String> lines = Records.lines();
		// The most recent recorded output line.
		return lines.get(lines.size() - 1);
	}

	private static float health() {
		return Host.player().m_21223_();
	}

	private static Entity summon(String type) {
		Host.command("summon " + type + " 3 64 0");
		// Takes the last entity in the overworld's list, relying on the one just summoned being
		// last.
		return Host.server().m_129783_().allEntities().stream().reduce((a, b) -> b).orElseThrow();
	}

	private static List<Double> values(ServerPlayer player) {
		// Reads base values, not modified ones, in the same order as the names.
		return List.of("cursed", "disintegration", "void_corrosion_attribute", "servant_resistance", "servant_damage").stream()
				.map(a -> player.m_21051_(net.minecraftforge.registries.ForgeRegistries.ATTRIBUTES.getValue(new net.minecraft.resources.ResourceLocation("scourge", a))).m_22115_()).toList();
	}

	private static void config(String from, String to) throws Exception {
		// A plain text replace on the TOML. If the from text is absent, the file is unchanged and
		// the test runs on default values.
		Files.writeString(CONFIG, Files.readString(CONFIG).replace(from, to));
		Host.loadConfigs();
	}
}
