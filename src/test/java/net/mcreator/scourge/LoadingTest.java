/*
 * Checks what loading the mod alone produces. That covers the common config file and how its
 * BossDifficulty reaches DifficultyProcedure, how many scourge-namespace entries each Forge
 * registry holds, the creative tab's order, and which attributes the entity types are given. The
 * config test rewrites and deletes the shared file, then deletes it again and reloads at the end
 * so that later tests see the defaults.
 */
package net.mcreator.scourge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.scourge.entity.LuciferEntity;
import net.mcreator.scourge.init.ScourgeModAttributes;
import net.mcreator.scourge.init.ScourgeModTabs;
import net.mcreator.scourge.init.ScourgeModMobEffects;
import net.mcreator.scourge.init.ScourgeModParticleTypes;
import net.mcreator.scourge.init.ScourgeModSounds;
import net.mcreator.scourge.procedures.DifficultyProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import standin.Host;

class LoadingTest {
	@Test
	void configIsWrittenWithDefaultsAndEditedValuesTakeEffect() throws Exception {
		TestGame.boot();
		Path file = TestGame.GAME_DIR.resolve("config/scourge-common.toml");
		// Deleting the file first makes loadConfigs write it fresh, so the assertions read the
		// default text.
		Files.deleteIfExists(file);
		Host.loadConfigs();
		String written = Files.readString(file);
		assertTrue(written.contains("BossDifficulty = 2.0"), written);
		assertTrue(written.contains("#Boss difficulty"), written);
		assertEquals(2, DifficultyProcedure.execute());

		// Each edit starts from the written default text, so every reload differs from the
		// defaults in exactly one value.
		Files.writeString(file, written.replace("BossDifficulty = 2.0", "BossDifficulty = 3.0"));
		Host.loadConfigs();
		assertEquals(3, DifficultyProcedure.execute());

		// Out of the 1 to 3 range the procedure falls back to 2.
		Files.writeString(file, written.replace("BossDifficulty = 2.0", "BossDifficulty = 7.0"));
		Host.loadConfigs();
		assertEquals(2, DifficultyProcedure.execute());
		// Deleting the file and reloading writes the defaults again, which leaves BossDifficulty
		// at 2 for tests that run after this one.
		Files.delete(file);
		Host.loadConfigs();
	}

	@Test
	void registersAreFilledByTheLoader() {
		TestGame.boot();
		assertEquals(1, count(ForgeRegistries.BLOCKS));
		// Ten items are registered but the tab test lists nine, so one registered item is not in
		// the tab.
		assertEquals(10, count(ForgeRegistries.ITEMS));
		assertEquals(10, count(ForgeRegistries.ENTITY_TYPES));
		assertEquals(1, count(ForgeRegistries.ENCHANTMENTS));
		// This registry is fetched by its key through ForgeRegistry.byKey and cast so that count
		// can take it.
		assertEquals(1, count((IForgeRegistry<?>) ForgeRegistry.byKey(Registries.f_279569_)));
		assertEquals(3, count(ForgeRegistries.MOB_EFFECTS));
		assertEquals(14, count(ForgeRegistries.PARTICLE_TYPES));
		assertEquals(1, count(ForgeRegistries.SOUND_EVENTS));
		assertEquals(5, count(ForgeRegistries.ATTRIBUTES));
		assertEquals(ScourgeModAttributes.CURSED.get(), ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("scourge:cursed")));
		assertEquals(ScourgeModMobEffects.BLEEDING.get(), ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("scourge:bleeding")));
		assertEquals(ScourgeModParticleTypes.SUMMON_WAVE.get(), ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("scourge:summon_wave")));
		assertEquals(new ResourceLocation("scourge:music.lucifer.bossloop"), ScourgeModSounds.MUSIC_LUCIFER_BOSSLOOP.get().m_11660_());
	}

	@Test
	void creativeTabListsItsNineEntriesInOrder() {
		TestGame.boot();
		// The compared ids carry no namespace.
		List<String> ids = ScourgeModTabs.SCOURGE_PAGE.get().m_261235_().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).toList();
		// Lists compare element by element, so a reordered tab fails as well as a missing entry.
		assertEquals(List.of("original_sin_indicator", "grimoire", "badge_of_rebirth", "holy_blood", "void_altar", "halo_of_sins", "incomplete_divinity", "lucifer_spawn_egg", "x"), ids);
	}

	@Test
	void entityTypesGetTheirAttributesAndTheAfflictions() {
		TestGame.start();
		Host.command("summon scourge:lucifer 5 64 5");
		LuciferEntity lucifer = (LuciferEntity) Host.server().m_129783_().allEntities().stream().filter(e -> e instanceof LuciferEntity).findFirst().orElseThrow();
		assertEquals(1000, lucifer.m_21051_(Attributes.f_22276_).m_22115_());
		assertEquals(20, lucifer.m_21051_(Attributes.f_22281_).m_22115_());
		// CURSED is on Lucifer and SERVANT_DAMAGE is on the player but not on Lucifer, so the
		// mod's attributes are not all given to every entity type alike.
		assertTrue(lucifer.m_21204_().m_22171_(ScourgeModAttributes.CURSED.get()));
		assertTrue(Host.player().m_21204_().m_22171_(ScourgeModAttributes.SERVANT_DAMAGE.get()));
		assertFalse(lucifer.m_21204_().m_22171_(ScourgeModAttributes.SERVANT_DAMAGE.get()));
		// Each of these seven scourge types needs an entry in DefaultAttributes.SUPPLIERS; the
		// type name becomes the failure message.
		for (String type : List.of("end_meteorite", "splitting_slash", "obsidian_fourway_cannon", "dark_star_pro", "annihilation_laser", "annihilation_laser_2", "summon_apollyon_servant"))
			assertTrue(DefaultAttributes.SUPPLIERS.containsKey(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("scourge", type))), type);
	}

	static long count(IForgeRegistry<?> registry) {
		// Only ids in the scourge namespace are counted, so vanilla entries do not change the
		// numbers; a registry that is not a ForgeRegistry fails the cast with a
		// ClassCastException.
		return ((ForgeRegistry<?>) registry).getEntries().keySet().stream().filter(id -> id.m_135827_().equals("scourge")).count();
	}
}
