/*
 * For the entity at (x, y, z), plays the beacon power_select sound, sets a ServerPlayer's respawn
 * point to that position, spawns 30 particles there and puts the item on an 80-tick cooldown. In
 * the Level.f_46430_ dimension those effects need the entity to be sneaking; otherwise only two
 * translated messages are sent.
 */
package net.mcreator.scourge.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraftforge.registries.ForgeRegistries;

public class BadgeOfRebirthRCProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// In the End the spawn point is only set while sneaking
		if ((world instanceof Level _lvl ? _lvl.m_46472_() : (world instanceof WorldGenLevel _wgl ? _wgl.m_6018_().m_46472_() : Level.f_46428_)) == Level.f_46430_) {
			if (entity.m_6144_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// m_5776_ picks the sound call: m_5594_ with a null player on one side,
						// local m_7785_ playback on the other, both at volume 1.5 and pitch 1.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")), SoundSource.PLAYERS, 1.5F,
								1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")), SoundSource.PLAYERS, 1.5F, 1,
								false);
					}
				}
				if (entity instanceof ServerPlayer _setPositionServerPlayer) {
					// The respawn point goes to the given coordinates in the player's current
					// dimension.
					_setPositionServerPlayer.m_9158_(_setPositionServerPlayer.m_9236_().m_46472_(), BlockPos.m_274561_(x, y, z), _setPositionServerPlayer.m_146908_(), true, false);
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123810_, x, (y + (entity.m_20206_() / 2)), z, 30, (entity.m_20205_() / 2), (entity.m_20206_() / 2), (entity.m_20205_() / 2), 0);
			} else {
				// Without sneaking, no sound, particles or spawn change happen; the messages are
				// only sent where m_5776_ is false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("misc.scourge.set_spawn_point").getString()), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("misc.scourge.set_spawn_point2").getString()), false);
			}
		} else {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")), SoundSource.PLAYERS, 1.5F, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")), SoundSource.PLAYERS, 1.5F, 1, false);
				}
			}
			if (entity instanceof ServerPlayer _setPositionServerPlayer) {
				_setPositionServerPlayer.m_9158_(_setPositionServerPlayer.m_9236_().m_46472_(), BlockPos.m_274561_(x, y, z), _setPositionServerPlayer.m_146908_(), true, false);
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123810_, x, (y + (entity.m_20206_() / 2)), z, 30, (entity.m_20205_() / 2), (entity.m_20206_() / 2), (entity.m_20205_() / 2), 0);
		}
		// The 80-tick cooldown on the stack's item applies on every path, including the
		// message-only one.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(itemstack.m_41720_(), 80);
	}
}
