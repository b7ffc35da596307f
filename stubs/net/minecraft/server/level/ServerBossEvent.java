// Stand-in for Minecraft's ServerBossEvent: a boss bar and the players who see it.
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
	private final Set<ServerPlayer> players = new LinkedHashSet<>();

	public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
		super(name, color, overlay);
	}

	public void m_6543_(ServerPlayer player) {
		if (players.add(player))
			standin.Records.add("boss bar '" + name.getString() + "' shown to " + player.m_36316_().getName());
	}

	public void m_6539_(ServerPlayer player) {
		if (players.remove(player))
			standin.Records.add("boss bar '" + name.getString() + "' hidden from " + player.m_36316_().getName());
	}

	public Set<ServerPlayer> players() {
		return players;
	}
}
