// Stand-in for Minecraft's SNBT reader and writer (TagParser / SnbtPrinter).
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Pattern;

public class TagParser {
	private static final Pattern PLAIN = Pattern.compile("[A-Za-z0-9._+-]+");
	private static final Pattern NUMBER = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)(e[-+]?\\d+)?[bslfdBSLFD]?");
	private final String s;
	private int i;

	private TagParser(String s) {
		this.s = s;
	}

	/**
	 * Bad input throws IllegalArgumentException here, or an index error when the text ends early
	 * (as in "{a:1"), while the game throws a syntax exception.
	 */
	public static CompoundTag parse(String snbt) {
		Object v = parseValue(snbt);
		if (v instanceof CompoundTag c)
			return c;
		throw new IllegalArgumentException("Expected compound tag: " + snbt);
	}

	/** Reads one SNBT value: a compound, a list, an int array, a number or a string. */
	public static Object parseValue(String snbt) {
		TagParser p = new TagParser(snbt);
		Object v = p.value();
		p.skip();
		if (p.i != p.s.length())
			throw new IllegalArgumentException("Unexpected trailing data at " + p.i + ": " + snbt);
		return v;
	}

	private void skip() {
		while (i < s.length() && Character.isWhitespace(s.charAt(i)))
			i++;
	}

	private void expect(char c) {
		skip();
		if (i >= s.length() || s.charAt(i) != c)
			throw new IllegalArgumentException("Expected '" + c + "' at " + i + ": " + s);
		i++;
	}

	private Object value() {
		skip();
		if (i >= s.length())
			throw new IllegalArgumentException("Expected value: " + s);
		char c = s.charAt(i);
		if (c == '{') {
			CompoundTag tag = new CompoundTag();
			i++;
			skip();
			if (s.charAt(i) == '}') {
				i++;
				return tag;
			}
			while (true) {
				skip();
				String key = s.charAt(i) == '"' || s.charAt(i) == '\'' ? quoted() : plain();
				expect(':');
				tag.put(key, value());
				skip();
				if (s.charAt(i) == ',') {
					i++;
					continue;
				}
				expect('}');
				return tag;
			}
		}
		if (c == '[') {
			i++;
			skip();
			// Only int arrays are read here, while the game also reads [B; and [L; arrays.
			if (s.startsWith("I;", i)) {
				i += 2;
				List<Integer> ints = new ArrayList<>();
				skip();
				while (s.charAt(i) != ']') {
					ints.add(((Number) value()).intValue());
					skip();
					if (s.charAt(i) == ',')
						i++;
					skip();
				}
				i++;
				return ints.stream().mapToInt(Integer::intValue).toArray();
			}
			List<Object> list = new ArrayList<>();
			// Commas are optional and element types may mix here, while the game requires commas
			// and one type per list.
			while (s.charAt(i) != ']') {
				list.add(value());
				skip();
				if (s.charAt(i) == ',')
					i++;
				skip();
			}
			i++;
			return list;
		}
		if (c == '"' || c == '\'')
			return quoted();
		return typed(plain());
	}

	private String quoted() {
		char q = s.charAt(i++);
		StringBuilder b = new StringBuilder();
		while (s.charAt(i) != q) {
			if (s.charAt(i) == '\\')
				i++;
			b.append(s.charAt(i++));
		}
		i++;
		return b.toString();
	}

	private String plain() {
		int start = i;
		while (i < s.length() && PLAIN.matcher(String.valueOf(s.charAt(i))).matches())
			i++;
		if (start == i)
			throw new IllegalArgumentException("Expected key or value at " + i + ": " + s);
		return s.substring(start, i);
	}

	private static Object typed(String t) {
		if (t.equals("true"))
			return (byte) 1;
		if (t.equals("false"))
			return (byte) 0;
		if (!NUMBER.matcher(t).matches())
			return t;
		char last = Character.toLowerCase(t.charAt(t.length() - 1));
		String n = Character.isLetter(last) ? t.substring(0, t.length() - 1) : t;
		switch (last) {
			case 'b': return Byte.parseByte(n);
			case 's': return Short.parseShort(n);
			case 'l': return Long.parseLong(n);
			case 'f': return Float.parseFloat(n);
			case 'd': return Double.parseDouble(n);
			// An int too big for Integer throws here, while the game reads it as a string.
			default: return n.contains(".") || n.contains("e") ? (Object) Double.parseDouble(n) : (Object) Integer.parseInt(n);
		}
	}

	/** Writes a value in the game's SNBT form, e.g. {Health:20.0f,UUID:[I; 1, 2, 3, 4]}. */
	public static String write(Object v) {
		if (v instanceof CompoundTag c) {
			// This writes ", " and ": " between entries and in int arrays, unlike the game, which
			// writes no spaces.
			StringJoiner j = new StringJoiner(", ", "{", "}");
			for (Map.Entry<String, Object> e : c.values.entrySet())
				j.add((PLAIN.matcher(e.getKey()).matches() ? e.getKey() : "\"" + e.getKey() + "\"") + ": " + write(e.getValue()));
			return j.toString();
		}
		if (v instanceof List<?> l) {
			StringJoiner j = new StringJoiner(", ", "[", "]");
			l.forEach(x -> j.add(write(x)));
			return j.toString();
		}
		if (v instanceof int[] a) {
			StringJoiner j = new StringJoiner(", ", "[I; ", "]");
			for (int x : a)
				j.add(Integer.toString(x));
			return j.toString();
		}
		if (v instanceof String str)
			return "\"" + str.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
		if (v instanceof Byte)
			return v + "b";
		if (v instanceof Short)
			return v + "s";
		if (v instanceof Long)
			return v + "L";
		if (v instanceof Float)
			return v + "f";
		if (v instanceof Double)
			return v + "d";
		return String.valueOf(v);
	}
}
