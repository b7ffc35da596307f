// Stand-in for Minecraft's ServerLevel: the server's copy of a dimension, which it ticks.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.entity.EntityTickList;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Records;

public class ServerLevel extends Level implements WorldGenLevel {
	private final EntityTickList entityTickList = new EntityTickList();
	private final MinecraftServer server;
	private final ServerChunkCache chunkSource = new ServerChunkCache();
	private final DimensionDataStorage dataStorage;
	/**
	 * One range for every entity here; the game uses each entity type's tracking range, capped by
	 * the view distance.
	 */
	private static final double TRACKING_RANGE = 96;
	private final java.util.Map<Entity, java.util.Set<ServerPlayer>> seen = new java.util.HashMap<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, java.nio.file.Path folder) {
		super(dimension, false);
		this.server = server;
		this.dataStorage = new DimensionDataStorage(folder.resolve("data"));
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	@Override
	public ServerChunkCache m_7726_() {
		return chunkSource;
	}

	public Entity m_8791_(UUID id) {
		return entityStorage().get(id);
	}

	@Override
	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity e : entityStorage().values())
			if (e instanceof ServerPlayer p)
				players.add(p);
		return players;
	}

	/** Adds an entity to the level; false when a join listener refused it. */
	@Override
	public boolean m_7967_(Entity entity) {
		entity.setLevel(this);
		if (!entity.onAddedToWorld())
			return false;
		super.m_7967_(entity);
		entityTickList.active.put(entity.m_19879_(), entity);
		Records.add("entity added " + ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()) + " #" + entity.m_19879_() + String.format(" at %.2f %.2f %.2f", entity.m_20185_(), entity.m_20186_(), entity.m_20189_()));
		return true;
	}

	@Override
	public void entityRemoved(Entity entity) {
		boolean present = entityStorage().containsKey(entity.m_20148_());
		super.entityRemoved(entity);
		entityTickList.m_156912_(entity);
		java.util.Set<ServerPlayer> viewers = seen.remove(entity);
		if (viewers != null)
			viewers.forEach(entity::m_6452_);
		if (present)
			Records.add("entity removed " + ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()) + " #" + entity.m_19879_() + (entity.m_146911_() == null ? "" : " (" + entity.m_146911_().name().toLowerCase() + ")"));
	}

	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		Records.add("particle " + ForgeRegistries.PARTICLE_TYPES.getKey(particle.m_6012_()) + String.format(" at %.2f %.2f %.2f", x, y, z) + " count " + count);
		standin.Client.sendParticles(this, particle, x, y, z, count, dx, dy, dz, speed);
		// Returns the particle count here; the game returns how many players the particles were
		// sent to.
		return count;
	}

	/** One tick: the level tick events around every ticking entity's tick. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
		for (Entity e : entityTickList.snapshot()) {
			if (e.m_213877_() || !entityTickList.active.containsKey(e.m_19879_()))
				continue;
			e.f_19797_++;
			e.m_8119_();
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
		track();
	}

	/** Players within tracking range see an entity (start/stop seen by player), as the chunk map tracks it. */
	private void track() {
		for (Entity e : allEntities()) {
			if (e instanceof ServerPlayer)
				continue;
			for (ServerPlayer p : m_6907_()) {
				boolean sees = e.m_20238_(p.m_20182_()) <= TRACKING_RANGE * TRACKING_RANGE;
				if (sees && seen.computeIfAbsent(e, k -> new java.util.HashSet<>()).add(p))
					e.m_6457_(p);
				else if (!sees && seen.getOrDefault(e, java.util.Set.of()).contains(p)) {
					seen.get(e).remove(p);
					e.m_6452_(p);
				}
			}
		}
	}
}
