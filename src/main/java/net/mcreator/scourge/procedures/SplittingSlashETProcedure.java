/*
 * Drives one tick of a slash entity that is launched from its shooter and then flies forward. Each
 * call clears riding, effects, fire and freezing from the slash, queues two explosions one tick
 * later, and, once the slash's f_19797_ counter passes 35, hands it to
 * EntityCleaningHardProcedure. Which branch runs is chosen by the DATA_Ready flag. While it is
 * unset, the slash jumps to the shooter named by the DATA_Shooter UUID string, gets a horizontal
 * speed of 4, and sets the flag. Once it is set, later ticks keep the slash level, clean nearby
 * entities, and discard it when it slows down.
 */
package net.mcreator.scourge.procedures;

import java.util.UUID;

import net.mcreator.scourge.ScourgeMod;
import net.mcreator.scourge.entity.SplittingSlashEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SplittingSlashETProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity lucifer_entity = null;
		Vec3 velocity = Vec3.f_82478_;
		entity.m_8127_();
		if (entity instanceof LivingEntity _livingEntity0)
			_livingEntity0.m_21219_();
		entity.m_20095_();
		entity.m_146917_(0);
		// Both blasts sit above the slash at y+2 and y+7 and use the coordinates passed in, not
		// where the entity is when the queued work runs one tick later.
		ScourgeMod.queueServerWork(1, () -> {
			MyExplosionProcedure.execute(world, x, y + 2, z, 4, 100000000, 0);
			MyExplosionProcedure.execute(world, x, y + 7, z, 4, 100000000, 0);
		});
		// The slash only turns to face along its motion when the horizontal speed is clearly
		// nonzero. For example, motion x 0.05 and z 0.03 sum to 0.08, which is not above 0.1, so
		// the facing is left alone.
		if (Math.abs(entity.m_20184_().m_7096_()) + Math.abs(entity.m_20184_().m_7094_()) > 0.1) {
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x + entity.m_20184_().m_7096_(), 0, z + entity.m_20184_().m_7094_()));
		}
		if (entity.f_19797_ > 35) {
			EntityCleaningHardProcedure.execute(world, entity);
		}
		// Ready phase: the slash has already been launched from its shooter on an earlier tick.
		if (entity instanceof SplittingSlashEntity
				? (entity instanceof SplittingSlashEntity _datEntI0 ? _datEntI0.m_20088_().m_135370_(SplittingSlashEntity.DATA_Ready) : false)
				: false) {
			// The vertical part of the motion is zeroed so the slash keeps a flat path.
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0, entity.m_20184_().m_7094_()));
			// The shooter is looked up again on every use. The same entity is then passed to the
			// box query as the entity to leave out.
			if ((world instanceof ServerLevel _level
					? getEntityFromUUID(_level, entity instanceof SplittingSlashEntity _datEntS0 ? _datEntS0.m_20088_().m_135370_(SplittingSlashEntity.DATA_Shooter) : "")
					: null) != null) {
				// the shooter itself is excluded from the cleaned entities
				for (Entity entityiterator : world.m_45933_(
						world instanceof ServerLevel _level
								? getEntityFromUUID(_level, entity instanceof SplittingSlashEntity _datEntS0 ? _datEntS0.m_20088_().m_135370_(SplittingSlashEntity.DATA_Shooter) : "")
								: null,
						new AABB(-2 + x, -2 + y, -2 + z, 2 + x, 10 + y, 2 + z))) {
					// getEntityGameType returns null for anything that is not a player, so every
					// non-player entity passes this check. The slash itself is skipped by the
					// second condition.
					if (!(getEntityGameType(entityiterator) == GameType.CREATIVE) && entityiterator != entity) {
						EntityCleaningProcedure.execute(world, entityiterator);
					}
				}
			}
			// The same 0.1 threshold as above. A slash that has nearly stopped is discarded, but
			// only on the server side.
			if (Math.abs(entity.m_20184_().m_7096_()) + Math.abs(entity.m_20184_().m_7094_()) <= 0.1) {
				if (!entity.m_9236_().m_5776_()) {
					entity.m_146870_();
				}
			} else {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x + entity.m_20184_().m_7096_(), 0, z + entity.m_20184_().m_7094_()));
			}
			// Adds a nudge of length 0.1 along the normalized motion each tick. With motion (2.4,
			// 0, 3.2) the unit vector is (0.6, 0, 0.8), so the push is (0.06, 0, 0.08).
			entity.m_5997_((entity.m_20184_().m_82541_().m_7096_()) * 0.1, (entity.m_20184_().m_82541_().m_7098_()) * 0.1,
					(entity.m_20184_().m_82541_().m_7094_()) * 0.1);
		} else if ((world instanceof ServerLevel _level
				? getEntityFromUUID(_level, entity instanceof SplittingSlashEntity _datEntS0 ? _datEntS0.m_20088_().m_135370_(SplittingSlashEntity.DATA_Shooter) : "")
				: null) != null) {
			lucifer_entity = world instanceof ServerLevel _level
					? getEntityFromUUID(_level, entity instanceof SplittingSlashEntity _datEntS0 ? _datEntS0.m_20088_().m_135370_(SplittingSlashEntity.DATA_Shooter) : "")
					: null;
			// Player entities also get a connection-level teleport so the client sees the same
			// position.
			entity.m_6021_(lucifer_entity.m_20185_(), lucifer_entity.m_20186_(), lucifer_entity.m_20189_());
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(lucifer_entity.m_20185_(), lucifer_entity.m_20186_(), lucifer_entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
			// If the shooter is a Mob with a target, the slash aims at the target's x and z.
			// Otherwise it follows the shooter's own facing.
			if ((lucifer_entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((lucifer_entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_(), 0, (lucifer_entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_()));
				// The horizontal part of the facing vector is normalized and then scaled to 4. For
				// example, (0.6, 0.5, 0.8) becomes (0.6, 0, 0.8) and then the motion (2.4, 0,
				// 3.2).
				velocity = new Vec3(entity.m_20154_().f_82479_, 0, entity.m_20154_().f_82481_).m_82541_();
				entity.m_20256_(new Vec3(velocity.m_7096_() * 4, 0, velocity.m_7094_() * 4));
			} else {
				velocity = new Vec3(lucifer_entity.m_20154_().f_82479_, 0, lucifer_entity.m_20154_().f_82481_).m_82541_();
				entity.m_20256_(new Vec3(velocity.m_7096_() * 4, 0, velocity.m_7094_() * 4));
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(lucifer_entity.m_20185_() + lucifer_entity.m_20154_().f_82479_, 0, lucifer_entity.m_20189_() + lucifer_entity.m_20154_().f_82481_));
			}
			// Setting the flag makes every later tick take the ready branch, so the launch runs
			// only once.
			if (entity instanceof SplittingSlashEntity _datEntSetL)
				_datEntSetL.m_20088_().m_135381_(SplittingSlashEntity.DATA_Ready, true);
		}
	}

	/**
	 * A malformed UUID string gives null instead of throwing. Callers treat null as having no
	 * shooter.
	 */
	private static Entity getEntityFromUUID(ServerLevel level, String uuidString) {
		try {
			UUID uuid = UUID.fromString(uuidString);
			return level.m_8791_(uuid);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	/**
	 * Server players report their game mode directly. Client-side players are looked up in the
	 * client's player info list. Any other entity, or a missing list entry, gives null.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer player) {
			return player.f_8941_.m_9290_();
		} else if (entity instanceof Player player) {
			if (player.m_9236_().m_5776_()) {
				PlayerInfo playerinfo = Minecraft.m_91087_().m_91403_().m_104949_(player.m_36316_().getId());
				if (playerinfo != null) {
					return playerinfo.m_105325_();
				}
			}
		}
		return null;
	}
}
