// Stand-in for Forge's ForgeConfigSpec: typed values with defaults, kept in a TOML file via night-config.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.CommentedConfig;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	/** Reads each value from the config, writing its default and comment where it is absent or of the wrong kind; true when anything was written. */
	public boolean correctAndLoad(CommentedConfig config) {
		boolean changed = false;
		for (ConfigValue<?> v : values) {
			Object present = config.get(v.path);
			if (!v.accepts(present)) {
				config.set(v.path, v.defaultValue);
				if (v.comment != null)
					config.setComment(v.path, v.comment);
				changed = true;
			}
			v.loaded = config.get(v.path);
		}
		return changed;
	}

	public static class Builder {
		private final List<String> section = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		/**
		 * A pending comment is not used here and passes to the next value defined, unlike Forge,
		 * which attaches a comment given before push to that section.
		 */
		public Builder push(String name) {
			section.add(name);
			return this;
		}

		public Builder pop() {
			section.remove(section.size() - 1);
			return this;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			return add(new ConfigValue<>(path(name), defaultValue, comment, null));
		}

		public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
			return add(new ConfigValue<>(path(name), defaultValue, comment, elementValidator));
		}

		private List<String> path(String name) {
			List<String> path = new ArrayList<>(section);
			path.add(name);
			return path;
		}

		private <T> ConfigValue<T> add(ConfigValue<T> value) {
			values.add(value);
			comment = null;
			return value;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(List.copyOf(values));
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private final Predicate<Object> elementValidator;
		private Object loaded;

		ConfigValue(List<String> path, T defaultValue, String comment, Predicate<Object> elementValidator) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
			this.elementValidator = elementValidator;
		}

		boolean accepts(Object present) {
			if (present == null)
				return false;
			if (elementValidator != null)
				return present instanceof List<?> list && list.stream().allMatch(elementValidator);
			if (defaultValue instanceof Number)
				return present instanceof Number;
			return defaultValue.getClass().isInstance(present);
		}

		@SuppressWarnings("unchecked")
		public T get() {
			if (loaded == null)
				throw new IllegalStateException("Cannot get config value before config is loaded: " + String.join(".", path));
			if (defaultValue instanceof Double && loaded instanceof Number n)
				return (T) Double.valueOf(n.doubleValue());
			return (T) loaded;
		}
	}
}
