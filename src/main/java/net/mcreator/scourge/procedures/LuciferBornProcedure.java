/*
 * Prepares a newly spawned Lucifer boss. Players within 60 whose bossmusic is 0 get it set to
 * 2640, and server commands stop their music and start the boss loop. Max health, attack damage
 * and armor come from the common config as absolute values, and two other attributes are fixed.
 * Health is then filled. The synched real-health data and the world's lucifer_health2 copy are
 * set, and persistent tags and synched data are reset to starting values. On a map where
 * lucifer_live is still false, both live flags are raised one queued step later.
 */
package net.mcreator.scourge.procedures;

import java.util.ArrayList;

import net.mcreator.scourge.ScourgeMod;
import net.mcreator.scourge.configuration.ScourgeCommonConfiguration;
import net.mcreator.scourge.entity.LuciferEntity;
import net.mcreator.scourge.network.ScourgeModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class LuciferBornProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Iterates over a copy of the level's player list, not the live list, while the
			// commands run inside the loop.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// Only bossmusic 0 triggers, so a player whose counter is already running keeps
				// the current music. A player without the capability reads a new PlayerVariables
				// instance.
				if (entityiterator.m_20182_().m_82554_(entity.m_20182_()) <= 60
						&& (entityiterator.getCapability(ScourgeModVariables.PLAYER_VARIABLES).orElseGet(ScourgeModVariables.PlayerVariables::new)).bossmusic == 0) {
					entityiterator.getCapability(ScourgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.bossmusic = 2640;
						capability.markSyncDirty();
					});
					{
						Entity _ent = (entityiterator);
						// The command runs only on the server side and only with a server present.
						// It runs at permission level 4 with the player as source, so @s targets
						// that player.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.m_9236_().m_7654_(), _ent),
									("stopsound @s music"));
					}
					{
						// This command follows stopsound, so the boss loop replaces whatever music
						// was playing.
						Entity _ent = (entityiterator);
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.m_9236_().m_7654_(), _ent),
									("playsound scourge:music.lucifer.bossloop music @s"));
					}
				}
			}
		}
		{
			Entity _ent = entity;
			if (_ent instanceof LivingEntity _livingEntity13 && _livingEntity13.m_21204_().m_22171_(Attributes.f_22276_)) {
				// Math.abs turns a negative config value into its magnitude, for example -500
				// gives 500.
				_livingEntity13.m_21051_(Attributes.f_22276_).m_22100_(Math.abs((ScourgeCommonConfiguration.LUCIFER_MAX_HEALTH.get())));
			}
		}
		// Health is set after the max-health change, so it fills to the new maximum rather than
		// the old one.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_((float) (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_)
					? _livEnt.m_21051_(Attributes.f_22276_).m_22135_()
					: 0));
		{
			Entity _ent = entity;
			if (_ent instanceof LivingEntity _livingEntity17 && _livingEntity17.m_21204_().m_22171_(Attributes.f_22281_)) {
				_livingEntity17.m_21051_(Attributes.f_22281_).m_22100_(Math.abs((ScourgeCommonConfiguration.LUCIFER_ATTACK_DAMAGE.get())));
			}
		}
		{
			Entity _ent = entity;
			if (_ent instanceof LivingEntity _livingEntity21 && _livingEntity21.m_21204_().m_22171_(Attributes.f_22279_)) {
				_livingEntity21.m_21051_(Attributes.f_22279_).m_22100_(0.3);
			}
		}
		{
			Entity _ent = entity;
			if (_ent instanceof LivingEntity _livingEntity25 && _livingEntity25.m_21204_().m_22171_(Attributes.f_22284_)) {
				_livingEntity25.m_21051_(Attributes.f_22284_).m_22100_(Math.abs((ScourgeCommonConfiguration.LUCIFER_ARMOR.get())));
			}
		}
		{
			Entity _ent = entity;
			if (_ent instanceof LivingEntity _livingEntity29 && _livingEntity29.m_21204_().m_22171_(Attributes.f_22285_)) {
				_livingEntity29.m_21051_(Attributes.f_22285_).m_22100_(20);
			}
		}
		// DATA_ERealHealth stores the max health truncated to an int, for example 1000.7 becomes
		// 1000.
		if (entity instanceof LuciferEntity _datEntS)
			_datEntS.m_20088_().m_135381_(LuciferEntity.DATA_ERealHealth, (int) (entity instanceof LivingEntity _livEnt33 && _livEnt33.m_21204_().m_22171_(Attributes.f_22276_)
					? _livEnt33.m_21051_(Attributes.f_22276_).m_22135_()
					: 0));
		// The world keeps one value, so a later Lucifer overwrites it with its own max health.
		ScourgeModVariables.WorldVariables.get(world).lucifer_health2 = (entity instanceof LivingEntity _livEnt36 && _livEnt36.m_21204_().m_22171_(Attributes.f_22276_)
				? _livEnt36.m_21051_(Attributes.f_22276_).m_22135_()
				: 0);
		ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
		{
			// These persistent tags set the boss's starting state: EInvulnerableTime,
			// ESkillCooldown, ESkill and EDeath at 0, EResistance at 100, EHealBuff at 1, ETP on
			// and ETPNow off.
			CompoundTag dataStorageTag = entity.getPersistentData();
			dataStorageTag.m_128347_("EInvulnerableTime", 0);
		}
		{
			CompoundTag dataStorageTag = entity.getPersistentData();
			dataStorageTag.m_128347_("ESkillCooldown", 0);
		}
		{
			CompoundTag dataStorageTag = entity.getPersistentData();
			dataStorageTag.m_128347_("ESkill", 0);
		}
		{
			CompoundTag dataStorageTag = entity.getPersistentData();
			dataStorageTag.m_128347_("EDeath", 0);
		}
		{
			CompoundTag dataStorageTag = entity.getPersistentData();
			dataStorageTag.m_128347_("EResistance", 100);
		}
		{
			CompoundTag dataStorageTag = entity.getPersistentData();
			dataStorageTag.m_128347_("EHealBuff", 1);
		}
		{
			CompoundTag dataStorageTag = entity.getPersistentData();
			dataStorageTag.m_128379_("ETP", true);
		}
		{
			CompoundTag dataStorageTag = entity.getPersistentData();
			dataStorageTag.m_128379_("ETPNow", false);
		}
		if (entity instanceof LuciferEntity _datEntSetL)
			_datEntSetL.m_20088_().m_135381_(LuciferEntity.DATA_SecondPhase, false);
		if (entity instanceof LuciferEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(LuciferEntity.DATA_Ani, 0);
		{
			CompoundTag dataStorageTag = entity.getPersistentData();
			dataStorageTag.m_128379_("EReady", true);
		}
		// lucifer_live is checked now but only set one queued step later. A second Lucifer born
		// before that step also passes the check and queues the same writes.
		if (entity instanceof LuciferEntity && !ScourgeModVariables.MapVariables.get(world).lucifer_live) {
			ScourgeMod.queueServerWork(1, () -> {
				ScourgeModVariables.WorldVariables.get(world).lucifer_live2 = true;
				ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
				ScourgeModVariables.MapVariables.get(world).lucifer_live = true;
				ScourgeModVariables.MapVariables.get(world).markSyncDirty();
			});
		}
	}
}
