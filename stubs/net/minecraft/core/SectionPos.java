// Stand-in for Minecraft's SectionPos.
package net.minecraft.core;

public class SectionPos {
	public static int m_235865_(double coordinate) {
		return (int) Math.floor(coordinate) >> 4;
	}
}
