package net.mcreator.scourge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import net.mcreator.scourge.init.ScourgeModAttributes;
import net.mcreator.scourge.init.ScourgeModMobEffects;
import net.mcreator.scourge.init.ScourgeModParticleTypes;
import net.mcreator.scourge.init.ScourgeModSounds;
import net.mcreator.scourge.procedures.DifficultyProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import standin.Host;

class LoadingTest {
	@Test
	void configIsWrittenWithDefaultsAndEditedValuesTakeEffect() throws Exception {
		TestGame.boot();
		Path file = TestGame.GAME_DIR.resolve("config/scourge-common.toml");
		Files.deleteIfExists(file);
		Host.loadConfigs();
		String written = Files.readString(file);
		assertTrue(written.contains("BossDifficulty = 2.0"), written);
		assertTrue(written.contains("#Boss difficulty"), written);
		assertEquals(2, DifficultyProcedure.execute());

		Files.writeString(file, written.replace("BossDifficulty = 2.0", "BossDifficulty = 3.0"));
		Host.loadConfigs();
		assertEquals(3, DifficultyProcedure.execute());

		// Out of the 1 to 3 range the procedure falls back to 2.
		Files.writeString(file, written.replace("BossDifficulty = 2.0", "BossDifficulty = 7.0"));
		Host.loadConfigs();
		assertEquals(2, DifficultyProcedure.execute());
		Files.delete(file);
		Host.loadConfigs();
	}

	@Test
	void registersAreFilledByTheLoader() {
		TestGame.boot();
		assertEquals(3, count(ForgeRegistries.MOB_EFFECTS));
		assertEquals(14, count(ForgeRegistries.PARTICLE_TYPES));
		assertEquals(1, count(ForgeRegistries.SOUND_EVENTS));
		assertEquals(5, count(ForgeRegistries.ATTRIBUTES));
		assertEquals(ScourgeModAttributes.CURSED.get(), ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("scourge:cursed")));
		assertEquals(ScourgeModMobEffects.BLEEDING.get(), ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("scourge:bleeding")));
		assertEquals(ScourgeModParticleTypes.SUMMON_WAVE.get(), ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("scourge:summon_wave")));
		assertEquals(new ResourceLocation("scourge:music.lucifer.bossloop"), ScourgeModSounds.MUSIC_LUCIFER_BOSSLOOP.get().m_11660_());
	}

	static long count(IForgeRegistry<?> registry) {
		return ((ForgeRegistry<?>) registry).getEntries().keySet().stream().filter(id -> id.m_135827_().equals("scourge")).count();
	}
}
