// Stand-in for Minecraft's ClientPacketListener: the client's tab list, read from the server's players.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import standin.Host;

public class ClientPacketListener {
	/**
	 * Reads the server's players, not the tab-list packets Minecraft's listener relies on.
	 */
	public PlayerInfo m_104949_(UUID id) {
		if (Host.server() == null)
			return null;
		for (ServerPlayer p : Host.server().players())
			if (p.m_20148_().equals(id))
				return new PlayerInfo(p.f_8941_.m_9290_());
		return null;
	}
}
