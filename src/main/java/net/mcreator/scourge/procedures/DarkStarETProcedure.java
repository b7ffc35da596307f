/*
 * Drives one step of a DarkStarProEntity. Each step emits a particle and resolves the shooter and
 * goal from UUID strings in synced data. It then advances a DATA_State counter that chooses the
 * motion, and on some steps damages entities touching the star on the shooter's behalf. Shooter
 * and goal are set only when both UUIDs resolve, so a goal that cannot be found also turns off
 * damage. Once f_19797_ reaches 120 the entity is passed to EntityCleaningHardProcedure, but the
 * rest of the step still runs.
 */
package net.mcreator.scourge.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.mcreator.scourge.entity.DarkStarProEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DarkStarETProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity goal = null;
		Entity shooter = null;
		Vec3 v = Vec3.f_82478_;
		{
			Entity _ent = entity;
			// Runs the vanilla particle command at permission level 4 from the entity's position.
			// It spawns one scourge:dark_star particle 0.4 blocks up, with zero spread and speed,
			// in force mode.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "particle scourge:dark_star ~ ~0.4 ~ 0 0 0 0 1 force");
		}
		// Each UUID is looked up twice, once for this check and once for the assignment. A world
		// that is not a ServerLevel leaves both null.
		if ((world instanceof ServerLevel _level ? getEntityFromUUID(_level, (entity instanceof DarkStarProEntity _datEntS8 ? _datEntS8.m_20088_().m_135370_(DarkStarProEntity.DATA_Shooter) : "")) : null) != null && (world instanceof ServerLevel _level ? getEntityFromUUID(_level, (entity instanceof DarkStarProEntity _datEntS8 ? _datEntS8.m_20088_().m_135370_(DarkStarProEntity.DATA_Goal) : "")) : null) != null) {
			shooter = world instanceof ServerLevel _level ? getEntityFromUUID(_level, (entity instanceof DarkStarProEntity _datEntS8 ? _datEntS8.m_20088_().m_135370_(DarkStarProEntity.DATA_Shooter) : "")) : null;
			goal = world instanceof ServerLevel _level ? getEntityFromUUID(_level, (entity instanceof DarkStarProEntity _datEntS8 ? _datEntS8.m_20088_().m_135370_(DarkStarProEntity.DATA_Goal) : "")) : null;
		}
		if (entity.f_19797_ >= 120)
			EntityCleaningHardProcedure.execute(world, entity);
		// DATA_State is 0 on the first step and counts from 1 to 14. From 15 on it stays clamped
		// at 15 while homing, so starting from 0, homing begins on the sixteenth step.
		if ((entity instanceof DarkStarProEntity _datEntI18 ? _datEntI18.m_20088_().m_135370_(DarkStarProEntity.DATA_State) : 0) >= 15) {
			if (entity instanceof DarkStarProEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(DarkStarProEntity.DATA_State, 15);
			if (goal != null) {
				// v runs from the entity's m_20182_ toward the goal's point at half its m_20206_
				// height. It passes through m_82541_ and m_82490_(0.1), and m_5997_ receives it
				// every homing step.
				v = new Vec3(goal.m_20185_(), goal.m_20186_() + goal.m_20206_() / 2, goal.m_20189_()).m_82546_(entity.m_20182_()).m_82541_().m_82490_(0.1);
				entity.m_5997_(v.m_7096_(), v.m_7098_(), v.m_7094_());
			}
		} else if ((entity instanceof DarkStarProEntity _datEntI22 ? _datEntI22.m_20088_().m_135370_(DarkStarProEntity.DATA_State) : 0) == 0) {
			// The one random push is drawn by Mth.m_216263_ from -0.7 to 0.7 for x and z and from
			// 0 to 0.7 for y.
			entity.m_5997_(Mth.m_216263_(RandomSource.m_216327_(), -0.7, 0.7), Mth.m_216263_(RandomSource.m_216327_(), 0, 0.7), Mth.m_216263_(RandomSource.m_216327_(), -0.7, 0.7));
			if (entity instanceof DarkStarProEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(DarkStarProEntity.DATA_State, (entity instanceof DarkStarProEntity _datEntI24 ? _datEntI24.m_20088_().m_135370_(DarkStarProEntity.DATA_State) : 0) + 1);
		} else {
			if (entity instanceof DarkStarProEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(DarkStarProEntity.DATA_State, (entity instanceof DarkStarProEntity _datEntI33 ? _datEntI33.m_20088_().m_135370_(DarkStarProEntity.DATA_State) : 0) + 1);
		}
		// Damage fires when f_19797_ is a multiple of 7, including 0. It covers entities in a box
		// widened by m_82400_(0.75) around the star's mid-height, nearest first.
		if (shooter != null && entity.f_19797_ % 7 == 0) {
			final Vec3 _center = new Vec3(x, y + entity.m_20206_() / 2, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.75), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Skips the star itself, item entities, the shooter and anything reported as
				// CREATIVE. Non-players report null, so they are never skipped by the game-type
				// test.
				if (entityiterator != entity && getEntityGameType(entityiterator) != GameType.CREATIVE && !(entityiterator instanceof ItemEntity) && entityiterator != shooter) {
					// All three damage sources carry the shooter as attacker. The flag and the
					// values 40, 0.5 and 0.03 go to BossDamage2Procedure as they are.
					BossDamage2Procedure.execute(world, new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), shooter),
							new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), shooter),
							new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("scourge:void_magic"))), shooter), entityiterator, shooter, true, 40, 0.5, 0.03);
				}
			}
		}
	}

	// Returns null when the stored string is not a valid UUID
	private static Entity getEntityFromUUID(ServerLevel level, String uuid) {
		try {
			return level.m_8791_(UUID.fromString(uuid));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	/**
	 * Server players report the game type from f_8941_, and client-side players report it from
	 * their PlayerInfo entry. Any other entity, or a missing entry, gives null.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.f_8941_.m_9290_();
		else if (entity instanceof Player _player && _player.m_9236_().m_5776_()) {
			PlayerInfo _playerInfo = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId());
			if (_playerInfo != null)
				return _playerInfo.m_105325_();
		}
		return null;
	}
}
