// Stand-in for Minecraft's MutableComponent: text, or a key the host's language table resolves.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
	/** Translations the host loads from the mod's en_us.json; a missing key prints as itself. */
	public static final java.util.Map<String, String> LANGUAGE = new java.util.HashMap<>();
	private final String text, key;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text, String key) {
		this.text = text;
		this.key = key;
	}

	public String getKey() {
		return key;
	}

	public MutableComponent m_7220_(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	@Override
	public Style m_7383_() {
		// This is always empty here, while a game component keeps the style it was given.
		return Style.EMPTY;
	}

	@Override
	public String getString() {
		StringBuilder b = new StringBuilder(text != null ? text : LANGUAGE.getOrDefault(key, key));
		siblings.forEach(s -> b.append(s.getString()));
		return b.toString();
	}

	@Override
	public String toString() {
		return getString();
	}
}
