// Stand-in for Minecraft's LerpingBossEvent: the client's copy of a boss bar, its name and progress.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class LerpingBossEvent {
	private final Component name;
	private float progress;

	public LerpingBossEvent(Component name, float progress) {
		this.name = name;
		this.progress = progress;
	}

	public Component m_18861_() {
		return name;
	}

	public float m_142717_() {
		return progress;
	}

	public void m_142711_(float progress) {
		this.progress = progress;
	}
}
