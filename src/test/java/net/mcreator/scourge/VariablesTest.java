/*
 * Sets world and map variables, marks them dirty, ticks once and saves. It then starts a new game
 * on the same folder and checks that the values read back.
 */
package net.mcreator.scourge;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.mcreator.scourge.network.ScourgeModVariables;
import net.minecraft.world.phys.Vec3;
import standin.Host;

class VariablesTest {
	@Test
	void markedVariablesAreSavedWithTheWorldAndReadBack() throws Exception {
		// Emptying the world first means nothing saved by an earlier run can supply the values
		// that are checked.
		TestGame.newWorld();
		TestGame.start();
		ScourgeModVariables.WorldVariables world = ScourgeModVariables.WorldVariables.get(Host.server().m_129783_());
		world.lucifer_pos = new Vec3(1, 2, 3);
		world.lucifer_sin = "pride";
		world.markSyncDirty();
		ScourgeModVariables.MapVariables map = ScourgeModVariables.MapVariables.get(Host.server().m_129783_());
		map.lucifer_uuid = "abc";
		map.markSyncDirty();
		Host.tick(1);
		Host.server().saveAll();

		TestGame.start();
		ScourgeModVariables.WorldVariables reloaded = ScourgeModVariables.WorldVariables.get(Host.server().m_129783_());
		assertEquals(new Vec3(1, 2, 3), reloaded.lucifer_pos);
		assertEquals("pride", reloaded.lucifer_sin);
		// lucifer_fog was never set above, so 96 is simply the value it has after reloading.
		assertEquals(96, reloaded.lucifer_fog);
		// The map variables were written through the overworld and are read here through the End,
		// so both levels see one shared store.
		assertEquals("abc", ScourgeModVariables.MapVariables.get(Host.server().m_129880_(net.minecraft.world.level.Level.f_46430_)).lucifer_uuid);
		// The End keeps its own world variables.
		assertEquals("", ScourgeModVariables.WorldVariables.get(Host.server().m_129880_(net.minecraft.world.level.Level.f_46430_)).lucifer_sin);
	}
}
