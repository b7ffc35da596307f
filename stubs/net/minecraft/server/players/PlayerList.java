// Stand-in for Minecraft's PlayerList: the players online, and respawning a dead one.
package net.minecraft.server.players;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> m_11314_() {
		return server.players();
	}

	/**
	 * A new player replaces the dead one: at its respawn point when that is still open (the block and the one above
	 * empty), else at the world spawn with the game's "not valid" message; then the respawn event.
	 */
	public ServerPlayer respawn(ServerPlayer old, boolean keepEverything) {
		old.m_142467_(Entity.RemovalReason.DISCARDED);
		BlockPos pos = old.m_8961_();
		ServerLevel level = server.m_129880_(old.m_8963_());
		// Only checks for two empty blocks; unless forced, the game needs a bed or charged respawn
		// anchor there.
		boolean valid = pos != null && level != null && level.m_46859_(pos) && level.m_46859_(pos.m_7494_());
		if (!valid)
			level = server.m_129783_();
		ServerPlayer player = new ServerPlayer(server, level, old.m_36316_());
		player.restoreFrom(old, keepEverything);
		if (valid)
			player.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.1, pos.m_123343_() + 0.5);
		else
			player.m_6034_(0.5, level.m_6924_(Heightmap.Types.MOTION_BLOCKING, 0, 0), 0.5);
		if (!valid && pos != null)
			player.m_5661_(Component.m_237115_("block.minecraft.spawn.not_valid"), false);
		level.m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, keepEverything));
		return player;
	}
}
