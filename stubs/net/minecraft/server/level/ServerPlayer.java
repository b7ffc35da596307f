// Stand-in for Minecraft's ServerPlayer: game mode, respawn point, death and respawn, and the server it plays on.
package net.minecraft.server.level;

import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
	public final MinecraftServer f_8924_;
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	private final PlayerAdvancements advancements = new PlayerAdvancements(this);
	private ResourceKey<Level> respawnDimension = Level.f_46428_;
	private BlockPos respawnPosition;
	private float respawnAngle;
	private boolean respawnForced;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, profile);
		this.f_8924_ = server;
	}

	/** Creative and spectator players take only the kill command's damage, as in the game. */
	@Override
	public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) {
		// Only generic_kill gets through here; in the game every type tagged
		// bypasses_invulnerability does, the void's out_of_world damage among them.
		GameType mode = f_8941_.m_9290_();
		if ((mode == GameType.CREATIVE || mode == GameType.SPECTATOR) && !source.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_286979_))
			return false;
		return super.m_6469_(source, amount);
	}

	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	public void m_9158_(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) {
		respawnDimension = dimension;
		respawnPosition = pos;
		respawnAngle = angle;
		respawnForced = forced;
	}

	public ResourceKey<Level> m_8963_() {
		return respawnDimension;
	}

	public BlockPos m_8961_() {
		return respawnPosition;
	}

	/** A dead player stays in its level (counting its death time) until it respawns. */
	@Override
	protected void m_6153_() {
		f_20919_++;
	}

	/** Dying drops everything carried. */
	@Override
	public void m_6667_(DamageSource source) {
		// Drops every stack whatever the keepInventory rule says; the game keeps them under that
		// rule and destroys vanishing-cursed items.
		if (f_20890_)
			return;
		super.m_6667_(source);
		for (NonNullList<ItemStack> list : List.of(m_150109_().f_35974_, m_150109_().f_35975_, m_150109_().f_35976_))
			for (int i = 0; i < list.size(); i++) {
				m_36176_(list.get(i), true);
				list.set(i, ItemStack.f_41583_);
			}
	}

	/** What a respawned player takes over from the dead one (game mode, respawn point), then the clone event. */
	public void restoreFrom(ServerPlayer old, boolean keepEverything) {
		// Inventory, experience and other stats are not carried over here, unlike the game, which
		// copies them on keepEverything or under keepInventory.
		f_8941_.setGameType(old.f_8941_.m_9290_());
		m_9158_(old.respawnDimension, old.respawnPosition, old.respawnAngle, old.respawnForced, false);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(this, old, !keepEverything));
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("playerGameType", f_8941_.m_9290_().ordinal());
		if (respawnPosition != null) {
			tag.m_128405_("SpawnX", respawnPosition.m_123341_());
			tag.m_128405_("SpawnY", respawnPosition.m_123342_());
			tag.m_128405_("SpawnZ", respawnPosition.m_123343_());
			tag.m_128379_("SpawnForced", respawnForced);
			tag.m_128350_("SpawnAngle", respawnAngle);
			tag.m_128359_("SpawnDimension", respawnDimension.m_135782_().toString());
		}
	}
}
