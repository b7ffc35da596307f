// Stand-in for Minecraft's LerpingBossEvent: the client's copy of a boss bar, under the server bar's id.
package net.minecraft.client.gui.components;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class LerpingBossEvent extends BossEvent {
	/**
	 * Keeps progress as given, with no easing over time.
	 */
	public LerpingBossEvent(UUID id, Component name, float progress, BossBarColor color, BossBarOverlay overlay) {
		super(id, name, color, overlay);
		this.progress = progress;
	}
}
