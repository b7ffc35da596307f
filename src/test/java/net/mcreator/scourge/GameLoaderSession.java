/*
 * Saves the thread's context class loader when the launcher session opens and installs
 * GameLoader's loader for the rest of the session. On close, the saved loader is put back, so code
 * that runs after the session uses the original loader again.
 */
package net.mcreator.scourge;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

import standin.GameLoader;

/** Tests are found and run through the stand-in's transforming class loader, as the game runs in Forge. */
public class GameLoaderSession implements LauncherSessionListener {
	private ClassLoader previous;

	@Override
	public void launcherSessionOpened(LauncherSession session) {
		previous = Thread.currentThread().getContextClassLoader();
		Thread.currentThread().setContextClassLoader(GameLoader.get());
	}

	@Override
	public void launcherSessionClosed(LauncherSession session) {
		Thread.currentThread().setContextClassLoader(previous);
	}
}
