// Stand-in for Minecraft's chat Component: literal or translatable text.
package net.minecraft.network.chat;

public interface Component extends FormattedText {
	Style m_7383_();

	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, null);
	}

	static MutableComponent m_237115_(String key) {
		return new MutableComponent(null, key);
	}

	static MutableComponent m_237119_() {
		return new MutableComponent("", null);
	}
}
