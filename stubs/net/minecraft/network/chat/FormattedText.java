// Stand-in for Minecraft's FormattedText: text with its formatting, as fonts measure and draw it.
package net.minecraft.network.chat;

public interface FormattedText {
	String getString();
}
