// Stand-in for Minecraft's Level: blocks of a flat world, its entities, sounds.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Records;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(ResourceKey.<Level>m_135788_(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(ResourceKey.<Level>m_135788_(new ResourceLocation("dimension")), new ResourceLocation("the_end"));
	private final ResourceKey<Level> dimension;
	private final boolean clientSide;
	private final Map<BlockPos, BlockState> placed = new HashMap<>();
	private final Map<UUID, Entity> entities = new LinkedHashMap<>();
	private final DamageSources damageSources = new DamageSources(RegistryAccess.INSTANCE);

	protected Level(ResourceKey<Level> dimension, boolean clientSide) {
		this.dimension = dimension;
		this.clientSide = clientSide;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	@Nullable
	public abstract MinecraftServer m_7654_();

	@Override
	public RegistryAccess m_9598_() {
		return RegistryAccess.INSTANCE;
	}

	public DamageSources m_269111_() {
		return damageSources;
	}

	// Blocks: bedrock at y=-64, stone up to y=63, air above, unless placed.

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = placed.get(pos);
		if (state != null)
			return state;
		int y = pos.m_123342_();
		return (y == -64 ? Blocks.f_50752_ : y > -64 && y <= 63 ? Blocks.f_50069_ : y < -64 ? Blocks.f_50626_ : Blocks.f_50016_).m_49966_();
	}

	/**
	 * Flags are ignored and no neighbours are notified; this always gives true, where the game
	 * gives false outside the build height or for an unchanged state.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		placed.put(pos, state);
		return true;
	}

	@Override
	public boolean m_46859_(BlockPos pos) {
		BlockState state = m_8055_(pos);
		return state.m_60734_() == Blocks.f_50016_ || state.m_60734_() == Blocks.f_50626_;
	}

	public boolean m_46749_(BlockPos pos) {
		// Every position counts as loaded here, unlike the game.
		return true;
	}

	public LevelChunk m_46745_(BlockPos pos) {
		return new LevelChunk(this);
	}

	// Entities

	public Map<UUID, Entity> entityStorage() {
		return entities;
	}

	public List<Entity> allEntities() {
		return new ArrayList<>(entities.values());
	}

	/** Called as an entity is removed: it leaves the level's storage. */
	public void entityRemoved(Entity entity) {
		entities.remove(entity.m_20148_());
	}

	@Override
	public List<Entity> m_45933_(@Nullable Entity except, AABB box) {
		List<Entity> found = new ArrayList<>();
		for (Entity e : entities.values())
			if (e != except && e.m_20191_().m_82381_(box))
				found.add(e);
		return found;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities.values())
			if (type.isInstance(e) && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	@Override
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return m_6443_(type, box, e -> true);
	}

	@Override
	public List<? extends Player> m_6907_() {
		List<Player> players = new ArrayList<>();
		for (Entity e : entities.values())
			if (e instanceof Player p)
				players.add(p);
		return players;
	}

	/** Adds an entity; the server level keeps and ticks it. */
	@Override
	public boolean m_7967_(Entity entity) {
		// A repeated UUID replaces the old entity and still gives true; the game's server level
		// refuses it.
		entity.setLevel(this);
		entities.put(entity.m_20148_(), entity);
		return true;
	}

	/** The y above the highest non-air block of the column. */
	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		// The heightmap type is ignored; the game counts different blocks for each type.
		for (int y = 319; y >= -64; y--)
			if (!m_46859_(new BlockPos(x, y, z)))
				return y + 1;
		return -64;
	}

	@Override
	public boolean m_46961_(BlockPos pos, boolean drop) {
		// The drop flag is ignored, so nothing drops, unlike the game.
		if (m_46859_(pos))
			return false;
		Records.add("block destroyed " + ForgeRegistries.BLOCKS.getKey(m_8055_(pos).m_60734_()) + " at " + pos);
		m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		return true;
	}

	/**
	 * Walks a ray block by block until it enters one that isn't air, and gives the point where it
	 * meets that block's face; a miss ends at the ray's end.
	 */
	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 from = context.from(), to = context.to();
		double[] start = {from.f_82479_, from.f_82480_, from.f_82481_}, delta = {to.f_82479_ - start[0], to.f_82480_ - start[1], to.f_82481_ - start[2]};
		int[] cell = new int[3];
		double[] next = new double[3], step = new double[3];
		// Every non-empty block counts as a full cube, and the block, fluid and entity settings
		// are ignored. The starting cell is never tested, unlike the game, so a ray from inside a
		// solid block leaves it unhit.
		for (int k = 0; k < 3; k++) {
			cell[k] = (int) Math.floor(start[k]);
			step[k] = 1 / Math.abs(delta[k]);
			next[k] = delta[k] == 0 ? Double.POSITIVE_INFINITY : (delta[k] > 0 ? cell[k] + 1 - start[k] : start[k] - cell[k]) * step[k];
		}
		while (true) {
			int k = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
			double t = next[k];
			if (t > 1)
				return new BlockHitResult(to, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_), true);
			cell[k] += delta[k] > 0 ? 1 : -1;
			next[k] += step[k];
			BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
			if (!m_46859_(pos)) {
				double[] at = {start[0] + delta[0] * t, start[1] + delta[1] * t, start[2] + delta[2] * t};
				at[k] = delta[k] > 0 ? cell[k] : cell[k] + 1;
				return new BlockHitResult(new Vec3(at[0], at[1], at[2]), pos, false);
			}
		}
	}

	// Sounds

	@Override
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		Records.add("sound " + ForgeRegistries.SOUND_EVENTS.getKey(sound) + " at " + pos + " (" + source.name().toLowerCase() + ", volume " + volume + ", pitch " + pitch + ")");
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}
}
