/*
 * Handles using the Grimoire. It spends one item unless the user is in creative mode, raises the
 * player's stored magic bonus by one up to a configured cap, plays a level-up sound, and rewrites
 * two spell-power attribute modifiers to match the new bonus. The bonus lives in the player
 * capability and is marked for sync. The attribute commands read it back after the increment, so
 * they must stay after that step. Each modifier is removed before it is added again, because the
 * attribute command refuses to add a UUID that is already present.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.configuration.ScourgeCommonConfiguration;
import net.mcreator.scourge.init.ScourgeModItems;
import net.mcreator.scourge.network.ScourgeModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class GrimoireRCProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A null game type, as returned for non-players, counts as not creative, so the stack is
		// still reduced.
		if (!(getEntityGameType(entity) == GameType.CREATIVE))
			(itemstack).m_41774_(1);
		entity.getCapability(ScourgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
			// The capped increment works like this: with MAX_USE at 5, a bonus of 3 becomes 4,
			// while a bonus of 5 stays at 5.
			capability.player_magic_bonus = Math.min((ScourgeCommonConfiguration.MAX_USE.get()),
					(entity.getCapability(ScourgeModVariables.PLAYER_VARIABLES, null).orElseGet(ScourgeModVariables.PlayerVariables::new)).player_magic_bonus + 1);
			capability.markSyncDirty();
		});
		if (entity instanceof Player _player)
			_player.m_6756_(10);
		if (world instanceof Level _level) {
			// The server broadcasts the sound to nearby players, while the client plays it only
			// locally.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1, 1, false);
			}
		}
		{
			Entity _ent = entity;
			// Commands run only on the server, through a source that discards their output, so a
			// removal that fails because the attribute or modifier is absent stays silent.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"attribute @s goety_revelation:spell_power modifier remove acb3a-3ea5-21a6-c8ba2-96aed2");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"attribute @s irons_spellbooks:spell_power modifier remove 1327ae-cb3ae-85ac1-1c8a3-7ac22e");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"attribute @s goety_revelation:spell_power modifier add acb3a-3ea5-21a6-c8ba2-96aed2 scourge_goety_power_bonus " + (entity.getCapability(ScourgeModVariables.PLAYER_VARIABLES, null).orElseGet(ScourgeModVariables.PlayerVariables::new)).player_magic_bonus * (ScourgeCommonConfiguration.GOETY_BONUS.get())
								+ " add");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				// The same product is used with IRON_BONUS, for example 4 × 0.1 = 0.4.
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"attribute @s irons_spellbooks:spell_power modifier add 1327ae-cb3ae-85ac1-1c8a3-7ac22e scoourge_iron_power_bonus " + (entity.getCapability(ScourgeModVariables.PLAYER_VARIABLES, null).orElseGet(ScourgeModVariables.PlayerVariables::new)).player_magic_bonus * (ScourgeCommonConfiguration.IRON_BONUS.get())
								+ " add");
			}
		}
		// Puts the Grimoire on a 10-tick cooldown, even when its last one was used.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(ScourgeModItems.GRIMOIRE.get(), 10);
	}

	// Resolves the game mode on the server directly, on the client through the player list
	private static GameType getEntityGameType(Entity entity) {
		// Non-players get null, which the caller treats as not creative.
		if (entity instanceof ServerPlayer serverPlayer)
			return serverPlayer.f_8941_.m_9290_();
		else if (entity instanceof Player player && player.m_9236_().m_5776_()) {
			PlayerInfo playerInfo = Minecraft.m_91087_().m_91403_().m_104949_(player.m_36316_().getId());
			return playerInfo != null ? playerInfo.m_105325_() : null;
		}
		return null;
	}
}
