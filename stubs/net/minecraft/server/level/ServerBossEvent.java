// Stand-in for Minecraft's ServerBossEvent: a boss bar and the players who see it; the bars shown to anyone are listed for the host's client.
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
	private static final Set<ServerBossEvent> SHOWN = new LinkedHashSet<>();
	private final Set<ServerPlayer> players = new LinkedHashSet<>();

	public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
		super(UUID.randomUUID(), name, color, overlay);
	}

	/**
	 * No visibility flag here: adding a player always shows the bar, while in the game a bar set
	 * invisible shows nothing.
	 */
	public void m_6543_(ServerPlayer player) {
		SHOWN.add(this);
		if (players.add(player))
			standin.Records.add("boss bar '" + name.getString() + "' shown to " + player.m_36316_().getName());
	}

	public void m_6539_(ServerPlayer player) {
		if (players.remove(player))
			standin.Records.add("boss bar '" + name.getString() + "' hidden from " + player.m_36316_().getName());
		if (players.isEmpty())
			SHOWN.remove(this);
	}

	public Set<ServerPlayer> players() {
		return players;
	}

	/** The bars shown to at least one player. */
	public static List<ServerBossEvent> shown() {
		return List.copyOf(SHOWN);
	}
}
