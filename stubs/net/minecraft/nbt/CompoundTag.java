// Stand-in for Minecraft's CompoundTag: named values, printed and parsed as SNBT.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CompoundTag {
	/** Values are Byte, Short, Integer, Long, Float, Double, String, int[], List or CompoundTag. */
	public final Map<String, Object> values = new LinkedHashMap<>();

	public Set<String> m_128431_() {
		return values.keySet();
	}

	public void put(String key, Object value) {
		values.put(key, value);
	}

	public Object get(String key) {
		return values.get(key);
	}

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public void m_128405_(String key, int value) {
		values.put(key, value);
	}

	public void m_128350_(String key, float value) {
		values.put(key, value);
	}

	public void m_128365_(String key, CompoundTag value) {
		values.put(key, value);
	}

	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	/** Type ids as the game numbers them: 1-6 numbers, 8 string, 9 list, 10 compound, 11 int array; 99 any number. */
	public boolean m_128425_(String key, int type) {
		Object v = values.get(key);
		int t = v instanceof Byte ? 1 : v instanceof Short ? 2 : v instanceof Integer ? 3 : v instanceof Long ? 4 : v instanceof Float ? 5 : v instanceof Double ? 6
				: v instanceof String ? 8 : v instanceof List ? 9 : v instanceof CompoundTag ? 10 : v instanceof int[] ? 11 : 0;
		// Types 7 and 12 never match here, since no byte or long arrays are stored, unlike in the
		// game.
		return t == type || (type == 99 && t >= 1 && t <= 6);
	}

	private Number number(String key) {
		return values.get(key) instanceof Number n ? n : 0;
	}

	public int m_128451_(String key) {
		return number(key).intValue();
	}

	public float m_128457_(String key) {
		return number(key).floatValue();
	}

	public double m_128459_(String key) {
		return number(key).doubleValue();
	}

	public boolean m_128471_(String key) {
		return number(key).byteValue() != 0;
	}

	public String m_128461_(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public CompoundTag m_128469_(String key) {
		return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public void m_128473_(String key) {
		values.remove(key);
	}

	public CompoundTag m_6426_() {
		return TagParser.parse(toString());
	}

	@Override
	public String toString() {
		return TagParser.write(this);
	}
}
