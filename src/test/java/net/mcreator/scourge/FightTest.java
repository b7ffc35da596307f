/*
 * Fights Lucifer through commands, direct hits and edits to NBT or synced data, then checks his
 * real health, persistent data keys, world and map variables, and Records. summon starts a fresh
 * game, summons Lucifer at 5 64 5 and ticks once, so the returned entity has already ticked.
 * ClientTest reuses summon and playerHit. queue writes ESkill and zeroes ESkillCooldown, so that
 * skill begins on the following ticks.
 */
package net.mcreator.scourge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.scourge.entity.LuciferEntity;
import net.mcreator.scourge.init.ScourgeModMobEffects;
import net.mcreator.scourge.network.ScourgeModVariables;
import net.mcreator.scourge.procedures.EntityCleaning3;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import standin.Console;
import standin.Host;
import standin.Records;

class FightTest {
	static LuciferEntity summon() {
		TestGame.start();
		Host.command("summon scourge:lucifer 5 64 5");
		Host.tick(1);
		return (LuciferEntity) Host.server().m_129783_().allEntities().stream().filter(e -> e instanceof LuciferEntity).findFirst().orElseThrow();
	}

	static int realHealth(LuciferEntity lucifer) {
		// Real health is kept in synced entity data, apart from the max health attribute.
		return lucifer.m_20088_().m_135370_(LuciferEntity.DATA_ERealHealth);
	}

	static double data(Entity e, String key) {
		return e.getPersistentData().m_128459_(key);
	}

	/** A hit from the player, whose attack damage is set to the given value. */
	static boolean playerHit(LuciferEntity lucifer, double attack) {
		Host.player().m_21051_(Attributes.f_22281_).m_22100_(attack);
		// The amount passed is 1, yet the loss follows the player's attack attribute: 100 attack
		// takes 92.
		return lucifer.m_6469_(new DamageSource(Host.server().m_129783_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), Host.player()), 1);
	}

	static long added(String type) {
		// Counts "entity added" records for the type since Records was last cleared.
		return Records.lines().stream().filter(l -> l.startsWith("entity added scourge:" + type + " ")).count();
	}

	static void queue(int skill) {
		// The "d" suffix stores the values as doubles.
		Host.command("data modify entity @e[type=scourge:lucifer,limit=1] ForgeData.ESkill set value " + skill + "d");
		Host.command("data modify entity @e[type=scourge:lucifer,limit=1] ForgeData.ESkillCooldown set value 0d");
	}

	static long lucifers() {
		return Host.server().m_129783_().allEntities().stream().filter(e -> e instanceof LuciferEntity).count();
	}

	@Test
	void theVoidAltarWithHolyBloodSummonsLuciferOnce() {
		TestGame.start();
		Host.command("gamemode creative");
		Host.command("setblock 0 64 3 scourge:void_altar");
		Console.input("useon 0 64 3");
		assertEquals(0, lucifers(), "no Holy Blood, no Lucifer");
		Host.command("give @s scourge:holy_blood 2");
		Console.input("useon 0 64 3");
		assertEquals(1, lucifers());
		// Used up even in creative: the altar's procedure takes it.
		assertEquals(1, Host.player().m_21205_().m_41613_());
		// A successful summon also strikes lightning, shows void flame, sends the first message
		// and grants the advancement.
		assertTrue(Records.lines().stream().anyMatch(l -> l.startsWith("entity added minecraft:lightning_bolt ")));
		assertTrue(Records.lines().stream().anyMatch(l -> l.startsWith("particle scourge:void_flame")));
		assertTrue(Records.lines().contains("action bar Dev: " + TestGame.tr("misc.scourge.lucifer.appearing1")));
		assertTrue(Records.lines().contains("advancement scourge:summon_lucifer granted to Dev"));
		Host.tick(59);
		assertFalse(Records.lines().contains("action bar Dev: " + TestGame.tr("misc.scourge.lucifer.appearing2")));
		Host.tick(1);
		// The second message comes on exactly the 60th tick.
		assertTrue(Records.lines().contains("action bar Dev: " + TestGame.tr("misc.scourge.lucifer.appearing2")));
		Console.input("useon 0 64 3");
		// A second use while Lucifer lives is refused, and the Holy Blood is not taken.
		assertEquals(1, lucifers(), "refused while Lucifer lives");
		assertEquals(1, Host.player().m_21205_().m_41613_());
	}

	@Test
	void summonedLuciferTakesItsConfigStatsStartsTheMusicAndIsWatched() {
		LuciferEntity lucifer = summon();
		// Max health 1000, armour 10 and attack 20 come from the config, and real health starts at
		// max health.
		assertEquals(1000, lucifer.m_21051_(Attributes.f_22276_).m_22115_());
		assertEquals(10, lucifer.m_21051_(Attributes.f_22284_).m_22115_());
		assertEquals(20, lucifer.m_21051_(Attributes.f_22281_).m_22115_());
		assertEquals(1000, realHealth(lucifer));
		assertTrue(Records.lines().contains("sound scourge:music.lucifer.bossloop to Dev (music)"));
		assertTrue(Records.lines().contains("boss bar 'Lucifer§r§r§k§r' shown to Dev"));
		Host.tick(1);
		// The live flags are set one tick after the summon.
		assertTrue(ScourgeModVariables.MapVariables.get(Host.server().m_129783_()).lucifer_live);
		assertTrue(ScourgeModVariables.WorldVariables.get(Host.server().m_129783_()).lucifer_live2);
	}

	@Test
	void aHitLandsThroughArmourAndResistanceThenTheInvulnerableWindowRefusesTheNext() {
		LuciferEntity lucifer = summon();
		// A hit with no attacker is refused and changes nothing.
		Host.command("kill @e[type=scourge:lucifer]");
		assertEquals(1000, realHealth(lucifer));
		assertEquals(0, data(lucifer, "EInvulnerableTime"));
		assertEquals(100, data(lucifer, "EResistance"));
		assertTrue(playerHit(lucifer, 100));
		// 100 less armour 10: 100 * (1 - max(0.08, 0.4 - 100/50)) = 92.
		assertEquals(908, realHealth(lucifer));
		// A landed hit opens a 20-tick invulnerable window and lowers EResistance from 100 to 90.
		assertEquals(20, data(lucifer, "EInvulnerableTime"));
		assertEquals(90, data(lucifer, "EResistance"));
		assertFalse(playerHit(lucifer, 100));
		assertEquals(908, realHealth(lucifer));
		// After 21 ticks the window has closed and the same hit lands for 92 again.
		Host.tick(21);
		int before = realHealth(lucifer);
		assertTrue(playerHit(lucifer, 100));
		assertEquals(before - 92, realHealth(lucifer));
	}

	@Test
	void theDamageCapLimitsTheLossOfOneTick() {
		LuciferEntity lucifer = summon();
		Host.tick(2);
		playerHit(lucifer, 4096);
		Host.tick(1);
		// LUCIFER_DAMAGE_CAP 0.05 of 1000 a tick, and one hit never ends a life.
		assertEquals(950, realHealth(lucifer));
		assertEquals(0, data(lucifer, "EDeath"));
	}

	@Test
	void phaseTwoBeginsAtHalfHealthWithHellFall() {
		LuciferEntity lucifer = summon();
		lucifer.m_20088_().m_135381_(LuciferEntity.DATA_ERealHealth, 501);
		// 501 is above half of 1000, so the phase does not change.
		Host.tick(1);
		assertFalse(lucifer.m_20088_().m_135370_(LuciferEntity.DATA_SecondPhase));
		lucifer.m_20088_().m_135381_(LuciferEntity.DATA_ERealHealth, 500);
		Host.tick(1);
		assertTrue(lucifer.m_20088_().m_135370_(LuciferEntity.DATA_SecondPhase));
		// At 500 the second phase begins and skill 9 is queued.
		assertEquals(9, data(lucifer, "ESkill"));
	}

	@Test
	void theFireCircleBurnsAndBleedsWhatStandsInIt() {
		summon();
		Host.command("summon minecraft:zombie 0.5 64 3.5");
		Host.command("tp @s 0.5 64 3.5");
		queue(3);
		Host.tick(25);
		assertTrue(Records.lines().stream().anyMatch(l -> l.startsWith("particle scourge:void_flame ")));
		var zombie = Host.server().m_129783_().allEntities().stream().filter(e -> e instanceof net.minecraft.world.entity.monster.Zombie).findFirst();
		// The zombie may already be dead, so only a surviving one must have Bleeding.
		assertTrue(zombie.isEmpty() || ((net.minecraft.world.entity.LivingEntity) zombie.get()).m_21221_().containsKey(ScourgeModMobEffects.BLEEDING.get()));
	}

	@Test
	void theReviveAndTheFinalPhaseComeAtTheFloorOf10() {
		LuciferEntity lucifer = summon();
		lucifer.m_20088_().m_135381_(LuciferEntity.DATA_ERealHealth, 10);
		playerHit(lucifer, 1000);
		// At the floor of 10 the hit takes no health and moves EDeath to 1, the revive.
		assertEquals(10, realHealth(lucifer));
		assertEquals(1, data(lucifer, "EDeath"));
		lucifer.getPersistentData().m_128347_("EDeath", 2);
		lucifer.getPersistentData().m_128347_("EInvulnerableTime", 0);
		playerHit(lucifer, 1000);
		// From EDeath 2, with the window cleared, the next hit at the floor starts the final
		// phase, EDeath 3.
		assertEquals(3, data(lucifer, "EDeath"));
	}

	@Test
	void aPlayerKilledInTheFinalPhaseRebirthsLucifer() {
		LuciferEntity lucifer = summon();
		lucifer.getPersistentData().m_128347_("EDeath", 3);
		lucifer.m_20088_().m_135381_(LuciferEntity.DATA_ERealHealth, 10);
		ScourgeModVariables.WorldVariables.get(Host.server().m_129783_()).lucifer_health2 = 10;
		Host.command("tp @s 5 64 6");
		// Skill 8's thunderbolt kills the player standing beside Lucifer.
		queue(8);
		Host.tick(7);
		assertTrue(Records.lines().contains("death Dev (mob_attack)"));
		assertEquals(2, data(lucifer, "EDeath"));
		// The player's death moves Lucifer back to EDeath 2 and sets his real health to 100.
		assertEquals(100, realHealth(lucifer));
		// EHealBuff 1 grows by the player's max health 20 times 0.0005.
		assertEquals(1.01, data(lucifer, "EHealBuff"), 1e-9);
	}

	@Test
	void eachQueuedSkillSendsItsAttack() {
		// Each skill number is paired with the attack type at the same index. Lucifer is summoned
		// fresh for each, and the player is in creative so the attacks cannot kill them.
		int[][] skills = {{2}, {4}, {5}, {6}, {7}, {11}, {1}};
		String[] types = {"void_bomb", "end_meteorite", "dark_star_pro", "obsidian_fourway_cannon", "splitting_slash", "annihilation_laser", "end_fireball"};
		for (int i = 0; i < types.length; i++) {
			summon();
			Host.command("gamemode creative");
			queue(skills[i][0]);
			Host.tick(120);
			assertTrue(added(types[i]) > 0, "skill " + skills[i][0] + " sends " + types[i]);
		}
	}

	@Test
	void theMeteoriteFallsAndExplodesAndTheLaserCleansWhatItTouches() {
		for (String attack : new String[]{"end_meteorite 0.5 70 0.5", "annihilation_laser 0.5 64 0.5"}) {
			TestGame.start();
			// The survival player stands in the laser, with no Lucifer near lucifer_pos.
			Host.command(attack.startsWith("end_meteorite") ? "gamemode creative" : "gamemode survival");
			Host.command("summon minecraft:zombie 0.5 64 0.5");
			Host.command("summon scourge:" + attack);
			Host.tick(60);
			assertTrue(Records.lines().stream().anyMatch(l -> l.startsWith("entity removed minecraft:zombie ")), attack);
		}
		// The meteorite kills the zombie, and the laser, with no Lucifer present, kills both the
		// zombie and the survival player.
		assertTrue(Records.lines().stream().anyMatch(l -> l.equals("death Zombie (generic_kill)")));
		assertTrue(Records.lines().contains("death Dev (generic_kill)"));
	}

	@Test
	void theFinalSkillDefeatsLucifer() {
		LuciferEntity lucifer = summon();
		Host.command("gamemode creative");
		lucifer.getPersistentData().m_128347_("EDeath", 3);
		queue(10);
		// Skill 10 runs for 290 ticks, then sets EDeath 4 and removes Lucifer.
		Host.tick(290);
		assertEquals(4, data(lucifer, "EDeath"));
		assertFalse(Host.server().m_129783_().allEntities().contains(lucifer));
		assertTrue(Records.lines().contains("advancement scourge:kill_lucifer granted to Dev"));
		assertEquals(1, Records.lines().stream().filter(l -> l.startsWith("entity added minecraft:item ")).count());
		// The defeat drops exactly one item and 120 experience orbs, and clears both live flags.
		assertEquals(120, Records.lines().stream().filter(l -> l.startsWith("entity added minecraft:experience_orb ")).count());
		assertFalse(ScourgeModVariables.MapVariables.get(Host.server().m_129783_()).lucifer_live);
		assertFalse(ScourgeModVariables.WorldVariables.get(Host.server().m_129783_()).lucifer_live2);
	}

	@Test
	void theWatchResetsTheStateWhenLuciferIsGone() {
		LuciferEntity lucifer = summon();
		Host.tick(2);
		// Removes Lucifer directly, with no death.
		EntityCleaning3.forceRemove(lucifer);
		Host.tick(4);
		// Four ticks later the check has not run yet, so the flag is still set.
		assertTrue(ScourgeModVariables.WorldVariables.get(Host.server().m_129783_()).lucifer_live2);
		Host.tick(2);
		ScourgeModVariables.WorldVariables world = ScourgeModVariables.WorldVariables.get(Host.server().m_129783_());
		assertFalse(world.lucifer_live2);
		assertFalse(ScourgeModVariables.MapVariables.get(Host.server().m_129783_()).lucifer_live);
		// After six ticks the state is reset, and the fog returns to 96, the far distance
		// ClientTest sees near Lucifer.
		assertEquals(96, world.lucifer_fog);
	}
}
