/*
 * Keeps the mod's shared variables in three scopes and mirrors them to clients. WorldVariables is
 * saved per dimension and MapVariables once on the overworld, both as level SavedData.
 * PlayerVariables is a capability attached to every player. The server owns the real values;
 * clients hold copies that SavedDataSyncMessage and PlayerVariablesSyncMessage overwrite. Login,
 * respawn and clone send at once. Otherwise markSyncDirty only raises a flag, and onServerTick
 * sends and clears it at the end of the tick, so several changes in one tick cost one packet. Both
 * messages must be registered at common setup before anything is sent.
 */
package net.mcreator.scourge.network;

import java.util.function.Supplier;

import net.mcreator.scourge.ScourgeMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Sits on the mod bus, where setup and capability registration events fire.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ScourgeModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Each message is registered with its encoder, decoder and handler; both sides must
		// register the same set for packets to decode.
		ScourgeMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		ScourgeMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers the type so that PLAYER_VARIABLES, looked up by token, resolves to a live
		// capability.
		event.register(PlayerVariables.class);
	}

	/**
	 * On the default Forge bus, where player and tick events are posted.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				// A player without the capability syncs a fresh all-zero instance. Login then
				// sends MapVariables as type 0 and the player's own dimension's WorldVariables as
				// type 1.
				player.getCapability(PLAYER_VARIABLES, null).orElse(new PlayerVariables()).syncPlayerVariables(player);
				ScourgeMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(0, MapVariables.get(player.m_9236_())));
				ScourgeMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(1, WorldVariables.get(player.m_9236_())));
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				player.getCapability(PLAYER_VARIABLES, null).orElse(new PlayerVariables()).syncPlayerVariables(player);
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Revived first so the dead original's capability can still be read. Otherwise both
			// lookups could fall back to fresh defaults and copy zeros.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES, null).orElse(new PlayerVariables());
			// player_magic_bonus always survives. bossmusic is kept only when the clone is not
			// from a death, so a death resets it to 0.
			clone.player_magic_bonus = original.player_magic_bonus;
			if (!event.isWasDeath()) {
				clone.bossmusic = original.bossmusic;
			}
			if (event.getEntity() instanceof ServerPlayer player)
				clone.syncPlayerVariables(player);
		}

		/**
		 * What markSyncDirty marked is sent at the end of the server tick.
		 */
		@SubscribeEvent
		public static void onServerTick(TickEvent.ServerTickEvent event) {
			// Only the END phase sends; without this each change would go out twice per tick.
			if (event.phase != TickEvent.Phase.END)
				return;
			for (ServerLevel level : event.getServer().m_129785_()) {
				WorldVariables worldVariables = WorldVariables.get(level);
				if (worldVariables.syncDirty) {
					// The flag is cleared before sending, so a markSyncDirty made while the packet
					// is built waits for the next tick.
					worldVariables.syncDirty = false;
					// Each dimension's data goes only to players in that dimension, keyed by the
					// level's dimension key.
					ScourgeMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(level::m_46472_), new SavedDataSyncMessage(1, worldVariables));
				}
			}
			// Map data always lives on the overworld and is broadcast to every player.
			MapVariables mapVariables = MapVariables.get(event.getServer().m_129783_());
			if (mapVariables.syncDirty) {
				mapVariables.syncDirty = false;
				ScourgeMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, mapVariables));
			}
			for (ServerPlayer player : event.getServer().m_6846_().m_11314_()) {
				// A player missing the capability yields a fresh object with syncDirty false, so
				// nothing is sent for them.
				PlayerVariables playerVariables = player.getCapability(PLAYER_VARIABLES, null).orElse(new PlayerVariables());
				if (playerVariables.syncDirty) {
					playerVariables.syncDirty = false;
					playerVariables.syncPlayerVariables(player);
				}
			}
		}
	}

	/**
	 * One instance per ServerLevel, stored under DATA_NAME in that level's data storage.
	 */
	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "scourge_worldvars";
		public Vec3 lucifer_pos = Vec3.f_82478_;
		public double lucifer_health = 0;
		public double lucifer_health2 = 0;
		public boolean lucifer_live2 = false;
		public String lucifer_sin = "";
		/**
		 * A fresh instance starts at 96, but read gives 0 when the saved tag lacks the key, since
		 * missing doubles read as 0.
		 */
		public double lucifer_fog = 96;
		public double lucifer_repeat = 0;
		/**
		 * Never written to NBT; only markSyncDirty sets it, and only onServerTick clears it.
		 */
		boolean syncDirty;

		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			// The vector is stored as three separate doubles with X, Y and Z suffixes, matching
			// the save method.
			lucifer_pos = new Vec3(nbt.m_128459_("lucifer_posX"), nbt.m_128459_("lucifer_posY"), nbt.m_128459_("lucifer_posZ"));
			lucifer_health = nbt.m_128459_("lucifer_health");
			lucifer_health2 = nbt.m_128459_("lucifer_health2");
			lucifer_live2 = nbt.m_128471_("lucifer_live2");
			// A missing string key reads as the empty string.
			lucifer_sin = nbt.m_128461_("lucifer_sin");
			lucifer_fog = nbt.m_128459_("lucifer_fog");
			lucifer_repeat = nbt.m_128459_("lucifer_repeat");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("lucifer_posX", lucifer_pos.f_82479_);
			nbt.m_128347_("lucifer_posY", lucifer_pos.f_82480_);
			nbt.m_128347_("lucifer_posZ", lucifer_pos.f_82481_);
			nbt.m_128347_("lucifer_health", lucifer_health);
			nbt.m_128347_("lucifer_health2", lucifer_health2);
			nbt.m_128379_("lucifer_live2", lucifer_live2);
			nbt.m_128359_("lucifer_sin", lucifer_sin);
			nbt.m_128347_("lucifer_fog", lucifer_fog);
			nbt.m_128347_("lucifer_repeat", lucifer_repeat);
			return nbt;
		}

		public void markSyncDirty() {
			// Marks the data for saving with the level; the flag below separately asks for a
			// network send.
			this.m_77762_();
			this.syncDirty = true;
		}

		/**
		 * The client's copy. An incoming message replaces the whole object, so references kept
		 * from an earlier get go stale.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// Loads from disk through load, or creates a default instance, once per level;
				// later calls return the cached instance.
				return level.m_8895_().m_164861_(e -> WorldVariables.load(e), WorldVariables::new, DATA_NAME);
			} else {
				// Any non-server accessor, such as a client level, gets the shared client copy;
				// changes made to it are never sent anywhere.
				return clientSide;
			}
		}
	}

	/**
	 * One instance for the whole server, always stored on the overworld.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "scourge_mapvars";
		public boolean lucifer_live = false;
		public String lucifer_uuid = "";
		boolean syncDirty;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			lucifer_live = nbt.m_128471_("lucifer_live");
			lucifer_uuid = nbt.m_128461_("lucifer_uuid");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("lucifer_live", lucifer_live);
			nbt.m_128359_("lucifer_uuid", lucifer_uuid);
			return nbt;
		}

		public void markSyncDirty() {
			this.m_77762_();
			this.syncDirty = true;
		}

		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel serverLevel) {
				// Whatever level is passed in, the overworld's data storage is used, so every
				// dimension sees the same object.
				return serverLevel.m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * type 0 means MapVariables, and any other value means WorldVariables.
	 */
	public static class SavedDataSyncMessage {
		private final int type;
		private SavedData data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Reads the NBT first and then the int, matching buffer's write order; changing one
			// side alone breaks decoding.
			CompoundTag nbt = buffer.m_130260_();
			this.type = buffer.readInt();
			// Any type other than 0 decodes as WorldVariables, consistent with handler's else
			// branch.
			this.data = this.type == 0 ? new MapVariables() : new WorldVariables();
			if (this.data instanceof MapVariables mapVariables)
				mapVariables.read(nbt);
			else if (this.data instanceof WorldVariables worldVariables)
				worldVariables.read(nbt);
		}

		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			// The whole data object is serialized through its save method into a fresh tag.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
			buffer.writeInt(message.type);
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only the client applies the data; a copy arriving on the server is dropped.
				if (!context.getDirection().getReceptionSide().isServer()) {
					if (message.type == 0)
						MapVariables.clientSide = (MapVariables) message.data;
					else
						WorldVariables.clientSide = (WorldVariables) message.data;
				}
			});
			// Marked handled at once; the queued assignment runs later on the main thread.
			context.setPacketHandled(true);
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Attached to every Player on both sides, under scourge:player_variables.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("scourge", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * The provider owns one PlayerVariables. The LazyOptional always hands out that same
		 * object, so edits through getCapability reach the saved NBT.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability yields empty, whatever the side.
			return cap == PLAYER_VARIABLES ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			// Saved with the player entity; syncDirty is not part of the tag.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public double bossmusic = 0;
		public double player_magic_bonus = 0;
		boolean syncDirty;

		public void markSyncDirty() {
			// Only raises the flag; saving needs nothing more, since the capability is written
			// with the player.
			syncDirty = true;
		}

		/**
		 * Does nothing for a non-server player, such as the client's own player.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				ScourgeMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("bossmusic", bossmusic);
			nbt.m_128347_("player_magic_bonus", player_magic_bonus);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			bossmusic = nbt.m_128459_("bossmusic");
			player_magic_bonus = nbt.m_128459_("player_magic_bonus");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Rebuilds the values from NBT; a missing key reads as 0.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Copies the values into the local player's capability. If the capability is
					// absent, they go into a fresh object that is then discarded.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES, null).orElse(new PlayerVariables());
					variables.bossmusic = message.data.bossmusic;
					variables.player_magic_bonus = message.data.player_magic_bonus;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
