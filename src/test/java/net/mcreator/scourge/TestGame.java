/*
 * Every test begins with these helpers. Start always boots first and then clears the records
 * before starting the game, so the lines a test reads begin with that game's startup.
 */
package net.mcreator.scourge;

import java.nio.file.Path;

import standin.Host;
import standin.Records;

/** Boots the mod in the stand-in host once per test run, and starts a fresh game for each test. */
public class TestGame {
	public static final Path GAME_DIR = Path.of("target", "test-game");

	/** The English text of a translation key, as the game shows it. */
	public static String tr(String key) {
		return net.minecraft.network.chat.Component.m_237115_(key).getString();
	}

	public static void boot() {
		Records.print = false;
		Host.load(GAME_DIR);
	}

	/** A fresh game on the world folder as saved (nothing is saved unless a test asks). */
	public static void start() {
		boot();
		Records.clear();
		Host.startGame();
	}

	/** Empties the world folder. */
	public static void newWorld() throws java.io.IOException {
		Path world = GAME_DIR.resolve("world");
		if (java.nio.file.Files.exists(world))
			try (var walk = java.nio.file.Files.walk(world)) {
				// Reverse order puts each file before its folder, so every directory is already
				// empty when it is deleted; failed deletes are ignored.
				walk.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			}
	}
}
