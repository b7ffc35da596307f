// Stand-in for Forge's ObfuscationReflectionHelper: finds a declared field by name.
package net.minecraftforge.fml.util;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
	public static <T> Field findField(Class<? super T> clazz, String name) {
		try {
			// Name not remapped, unlike Forge.
			Field f = clazz.getDeclaredField(name);
			f.setAccessible(true);
			return f;
		} catch (NoSuchFieldException e) {
			throw new RuntimeException("Unable to locate field " + name + " in " + clazz.getName(), e);
		}
	}
}
