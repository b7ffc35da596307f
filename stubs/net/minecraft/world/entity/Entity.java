// Stand-in for Minecraft's Entity: position, motion, synced data, NBT, removal and the tick.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.network.NetworkHooks;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Entity implements CommandSource {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	/** Reflective removal looks for these: the boolean by its name, the RemovalReason as the first of its type. */
	private boolean removed;
	private RemovalReason removalReason;
	private final EntityType<?> type;
	private Level level;
	private int id = ENTITY_COUNTER.incrementAndGet();
	protected UUID uuid = UUID.randomUUID();
	private double x, y, z;
	public double f_19854_, f_19855_, f_19856_;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.f_82478_;
	public int f_19797_;
	public boolean f_19794_;
	private boolean noGravity, silent, addedToWorld;
	protected boolean f_19861_;
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	private CompoundTag persistentData = new CompoundTag();
	private final List<Entity> passengers = new ArrayList<>();
	private Entity vehicle;

	private final RandomSource random = RandomSource.m_216327_();
	private float maxUpStep;
	private int remainingFireTicks, ticksFrozen;
	private Map<ResourceLocation, ICapabilityProvider> capabilities = Map.of();

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		m_8097_();
		if (type != null) {
			AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
			MinecraftForge.EVENT_BUS.post(event);
			capabilities = event.getCapabilities();
		}
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		return getCapability(cap, null);
	}

	public RandomSource m_217043_() {
		return random;
	}

	public void m_274367_(float maxUpStep) {
		this.maxUpStep = maxUpStep;
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	protected abstract void m_8097_();

	protected abstract void m_7378_(CompoundTag tag);

	protected abstract void m_7380_(CompoundTag tag);

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public int m_19879_() {
		return id;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public String m_20149_() {
		return uuid.toString();
	}

	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	public DamageSources m_269291_() {
		return level.m_269111_();
	}

	// Position and motion

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double m_20188_() {
		// Always 0.85 of the standing height; the game uses the eye height, which entity types
		// override.
		return y + m_20206_() * 0.85;
	}

	public Vec3 m_146892_() {
		return new Vec3(x, m_20188_(), z);
	}

	public boolean m_20096_() {
		return f_19861_;
	}

	public void m_20219_(Vec3 pos) {
		m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	public double m_20275_(double x, double y, double z) {
		return m_20238_(new Vec3(x, y, z));
	}

	public void m_5997_(double x, double y, double z) {
		deltaMovement = deltaMovement.m_82520_(x, y, z);
	}

	/** Turns to face a point, from the eyes or the feet. */
	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		double dx = target.f_82479_ - x, dz = target.f_82481_ - z;
		double dy = target.f_82480_ - (anchor == EntityAnchorArgument.Anchor.EYES ? m_20188_() : y);
		yRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90;
		// Head rotation and old rotation are not updated here, unlike the game's lookAt.
		xRot = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
	}

	public void m_20095_() {
		remainingFireTicks = 0;
	}

	public void m_20254_(int seconds) {
		// Fire Protection on worn armor is not applied here, unlike the game's.
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	public void m_146917_(int ticks) {
		ticksFrozen = ticks;
	}

	public boolean m_6072_() {
		return true;
	}

	public boolean m_6128_() {
		return false;
	}

	public boolean m_6094_() {
		return false;
	}

	public boolean m_5830_() {
		return false;
	}

	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
	}

	public void m_5993_(Entity killed, int score, DamageSource source) {
	}

	public void m_6457_(ServerPlayer player) {
	}

	public void m_6452_(ServerPlayer player) {
	}

	public EntityDimensions m_6972_(Pose pose) {
		return new EntityDimensions(type.width(), type.height());
	}

	public void m_6210_() {
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_6021_(double x, double y, double z) {
		// Moves only this entity; the game's teleport also carries its passengers.
		m_6034_(x, y, z);
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public Vec3 m_20154_() {
		double yr = Math.toRadians(-yRot), xr = Math.toRadians(xRot);
		return new Vec3(Math.sin(yr) * Math.cos(xr), -Math.sin(xr), Math.cos(yr) * Math.cos(xr));
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		deltaMovement = motion;
	}

	public double m_20238_(Vec3 v) {
		return m_20182_().m_82557_(v);
	}

	public float m_20205_() {
		return m_6972_(Pose.STANDING).f_20377_();
	}

	public float m_20206_() {
		return m_6972_(Pose.STANDING).f_20378_();
	}

	public AABB m_20191_() {
		float w = m_20205_() / 2;
		return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean m_20067_() {
		return silent;
	}

	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	public boolean m_6144_() {
		return false;
	}

	// Passengers

	public boolean m_20159_() {
		return vehicle != null;
	}

	public void m_8127_() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	public List<Entity> m_20197_() {
		return List.copyOf(passengers);
	}

	public void m_20153_() {
		List.copyOf(passengers).forEach(Entity::m_8127_);
	}

	// Names and messages

	public Component m_7755_() {
		return Component.m_237115_(type.m_20675_());
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public void m_213846_(Component message) {
	}

	// Life and removal

	public void m_8119_() {
		m_6075_();
	}

	public void m_6075_() {
		// Fire and frozen ticks are only stored; the game's base tick counts fire down and burns
		// the entity.
		f_19854_ = x;
		f_19855_ = y;
		f_19856_ = z;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean m_6084_() {
		return !m_213877_();
	}

	public void m_6074_() {
		// No entity-die game event here, unlike the game's kill.
		m_142687_(RemovalReason.KILLED);
	}

	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public void m_142687_(RemovalReason reason) {
		m_142467_(reason);
	}

	public void m_142467_(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
		// The vehicle and passengers stay linked here; the game's removal dismounts them.
		removed = true;
		level.entityRemoved(this);
	}

	public boolean m_213877_() {
		return removalReason != null;
	}

	public RemovalReason m_146911_() {
		return removalReason;
	}

	public void revive() {
		removed = false;
		removalReason = null;
	}

	public boolean isAddedToWorld() {
		return addedToWorld;
	}

	/** Called by the level as the entity enters it: fires the join event, which may refuse it. */
	public boolean onAddedToWorld() {
		// The join event is posted here; in Forge the level posts it before adding the entity, and
		// onAddedToWorld only sets the flag.
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(this, level)))
			return false;
		addedToWorld = true;
		return true;
	}

	// Saving

	/** The whole entity as saved: its id and its data. */
	public CompoundTag serializeNBT() {
		CompoundTag tag = new CompoundTag();
		tag.m_128359_("id", String.valueOf(net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getKey(type)));
		return m_20240_(tag);
	}

	/** Writes what `data get entity` shows. */
	public CompoundTag m_20240_(CompoundTag tag) {
		// A subset of the game's keys: Fire, Air, FallDistance, Invulnerable and PortalCooldown
		// are not written.
		tag.put("Pos", List.of(x, y, z));
		tag.put("Motion", List.of(deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_));
		tag.put("Rotation", List.of(yRot, xRot));
		tag.m_128379_("OnGround", f_19861_);
		tag.m_128379_("NoGravity", noGravity);
		tag.m_128379_("Silent", silent);
		tag.put("UUID", uuidToInts(uuid));
		if (!persistentData.m_128431_().isEmpty())
			tag.m_128365_("ForgeData", persistentData);
		CompoundTag caps = new CompoundTag();
		capabilities.forEach((id, provider) -> {
			if (provider instanceof ICapabilitySerializable<?> s && s.serializeNBT() instanceof CompoundTag c)
				caps.m_128365_(id.toString(), c);
		});
		if (!caps.m_128431_().isEmpty())
			tag.m_128365_("ForgeCaps", caps);
		m_7380_(tag);
		return tag;
	}

	/** Reads the keys `summon` and `data modify` may set. */
	@SuppressWarnings("unchecked")
	public void m_20258_(CompoundTag tag) {
		// Rotation, OnGround and Fire are not read back here, though the game's load reads them.
		if (tag.get("Pos") instanceof List<?> pos && pos.size() == 3)
			m_6034_(((Number) pos.get(0)).doubleValue(), ((Number) pos.get(1)).doubleValue(), ((Number) pos.get(2)).doubleValue());
		if (tag.get("Motion") instanceof List<?> m && m.size() == 3)
			deltaMovement = new Vec3(((Number) m.get(0)).doubleValue(), ((Number) m.get(1)).doubleValue(), ((Number) m.get(2)).doubleValue());
		if (tag.m_128441_("NoGravity"))
			noGravity = tag.m_128471_("NoGravity");
		if (tag.m_128441_("Silent"))
			silent = tag.m_128471_("Silent");
		if (tag.get("UUID") instanceof int[] a && a.length == 4)
			uuid = new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
		if (tag.m_128441_("ForgeData"))
			persistentData = tag.m_128469_("ForgeData");
		CompoundTag caps = tag.m_128469_("ForgeCaps");
		capabilities.forEach((id, provider) -> {
			if (provider instanceof ICapabilitySerializable<?> s && caps.m_128441_(id.toString()))
				((ICapabilitySerializable<CompoundTag>) s).deserializeNBT(caps.m_128469_(id.toString()));
		});
		m_7378_(tag);
	}

	public static int[] uuidToInts(UUID uuid) {
		long m = uuid.getMostSignificantBits(), l = uuid.getLeastSignificantBits();
		return new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l};
	}

	// CommandSource

	@Override
	public boolean m_6999_() {
		return true;
	}

	@Override
	public boolean m_7028_() {
		return true;
	}

	@Override
	public boolean m_6102_() {
		return true;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + m_7755_().getString() + "'/" + id + ", l='" + level.m_46472_().m_135782_() + "', x=" + String.format("%.2f, y=%.2f, z=%.2f]", x, y, z);
	}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
	}
}
