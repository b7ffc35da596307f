// Stand-in for Forge's transforming class loader (ModLauncher's): loads the game and the mods with the mods' mixins applied by the Mixin library.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/** The game's classes (the stand-in's, the mod's and the tests') come from here; libraries, the JDK and Mixin from the parent. */
public class GameLoader extends ClassLoader {
	private static final List<String> GAME = List.of("net.minecraft.", "net.minecraftforge.", "com.mojang.", "net.mcreator.", "com.example.", "standin.");
	private static final List<String> LAUNCHER = List.of("standin.GameLoader", "standin.MixinHost");
	private static GameLoader instance;
	private IMixinTransformer transformer;

	static {
		registerAsParallelCapable();
	}

	private GameLoader() {
		super("game", GameLoader.class.getClassLoader());
	}

	/** Boots Mixin with the mixin configs the mods.toml files name, once per process. */
	public static synchronized GameLoader get() {
		if (instance == null) {
			instance = new GameLoader();
			MixinBootstrap.init();
			try {
				for (URL url : Collections.list(instance.getParent().getResources("META-INF/mods.toml"))) {
					try (InputStream in = url.openStream()) {
						List<Config> mixins = new TomlParser().parse(in).getOrElse("mixins", List.of());
						for (Config mixin : mixins)
							Mixins.addConfiguration(mixin.get("config"));
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			MixinHost.phases.accept(Phase.DEFAULT);
			instance.transformer = MixinHost.transformers.createTransformer();
		}
		return instance;
	}

	/** Runs main inside the game loader unless it already is; returns whether it did. */
	public static boolean relaunch(Class<?> main, String[] args) {
		if (main.getClassLoader() instanceof GameLoader)
			return false;
		Thread.currentThread().setContextClassLoader(get());
		try {
			Class.forName(main.getName(), true, get()).getMethod("main", String[].class).invoke(null, (Object) args);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException r)
				throw r;
			if (e.getCause() instanceof Error r)
				throw r;
			throw new IllegalStateException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return true;
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (GAME.stream().noneMatch(name::startsWith) || LAUNCHER.stream().anyMatch(name::startsWith))
			return super.loadClass(name, resolve);
		synchronized (getClassLoadingLock(name)) {
			Class<?> c = findLoadedClass(name);
			if (c == null) {
				byte[] bytes;
				try {
					bytes = bytes(name);
				} catch (IOException e) {
					throw new ClassNotFoundException(name, e);
				}
				if (bytes == null)
					throw new ClassNotFoundException(name);
				// Mixin is the only transformer run on these bytes. Under Forge, ModLauncher also
				// applies other transformers, such as the mods' access transformers, before a
				// class is defined.
				bytes = transformer.transformClassBytes(name, name, bytes);
				c = defineClass(name, bytes, 0, bytes.length);
			}
			if (resolve)
				resolveClass(c);
			return c;
		}
	}

	/** A class's bytes as the class path holds them, or null. */
	static byte[] bytes(String name) throws IOException {
		try (InputStream in = GameLoader.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
			return in == null ? null : in.readAllBytes();
		}
	}
}
