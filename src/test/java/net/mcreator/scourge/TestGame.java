package net.mcreator.scourge;

import java.nio.file.Path;

import standin.Host;
import standin.Records;

/** Boots the mod in the stand-in host once per test run, and starts a fresh game for each test. */
public class TestGame {
	public static final Path GAME_DIR = Path.of("target", "test-game");

	public static void boot() {
		Records.print = false;
		Host.load(GAME_DIR);
	}

	public static void start() {
		boot();
		Records.clear();
		Host.startGame();
	}
}
