/*
 * Checks that a CURSED base of exactly 1 makes a zombie's health read 0 and makes it be removed on
 * the 20th tick, while a second zombie keeps its 20 health.
 */
package net.mcreator.scourge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Comparator;

import org.junit.jupiter.api.Test;

import net.mcreator.scourge.init.ScourgeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Zombie;
import standin.Host;

/** LivingEntityMixin, applied by the Mixin library: health reads 0 while cursed is exactly 1. */
class CursedHealthTest {
	@Test
	void aCursedZombieReadsHealthZeroAndDies() {
		TestGame.start();
		Zombie cursed = summonZombie(), spared = summonZombie();
		cursed.m_21051_(ScourgeModAttributes.CURSED.get()).m_22100_(1);
		assertEquals(0, cursed.m_21223_());
		assertEquals(20, spared.m_21223_());
		Host.tick(19);
		assertFalse(cursed.m_213877_());
		Host.tick(1);
		assertTrue(cursed.m_213877_());
		assertFalse(spared.m_213877_());
		assertEquals(20, spared.m_21223_());
	}

	private static Zombie summonZombie() {
		Host.command("summon minecraft:zombie 0 64 0");
		// The zombie with the highest id from m_19879_ is the one summoned last, so each call
		// returns the zombie it just made.
		return (Zombie) Host.server().m_129783_().allEntities().stream().filter(e -> e instanceof Zombie).max(Comparator.comparingInt(Entity::m_19879_)).orElseThrow();
	}
}
