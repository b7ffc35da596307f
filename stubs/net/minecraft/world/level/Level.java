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
import net.minecraft.core.Registry;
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
import net.minecraft.world.phys.AABB;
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

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return m_6443_(type, box, e -> true);
	}

	// Sounds

	@Override
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		Records.add("sound " + ForgeRegistries.SOUND_EVENTS.getKey(sound) + " at " + pos + " (" + source.name().toLowerCase() + ", volume " + volume + ", pitch " + pitch + ")");
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}
}
