// Stand-in for Minecraft's MinecraftServer: the overworld and the End, the commands and the tick loop.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final Commands commands = new Commands();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final PlayerList playerList = new PlayerList(this);
	private int tickCount;

	/** A server whose world lives in the given folder (the End's data under DIM1, as the game keeps it). */
	public MinecraftServer(Path worldFolder) {
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, worldFolder));
		// Only the overworld and the End exist here, so asking m_129880_ for the Nether gives
		// null, unlike the game.
		levels.put(Level.f_46430_, new ServerLevel(this, Level.f_46430_, worldFolder.resolve("DIM1")));
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	/** Writes each level's saved data that changed. */
	public void saveAll() {
		levels.values().forEach(l -> l.m_8895_().m_78151_());
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	public Iterable<ServerLevel> m_129785_() {
		return levels.values();
	}

	public List<ServerPlayer> players() {
		List<ServerPlayer> players = new ArrayList<>();
		levels.values().forEach(l -> players.addAll(l.m_6907_()));
		return players;
	}

	public int m_129921_() {
		return tickCount;
	}

	/** One server tick: the server tick events around each level's tick. */
	public void tickServer() {
		tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		levels.values().forEach(ServerLevel::tick);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}
}
