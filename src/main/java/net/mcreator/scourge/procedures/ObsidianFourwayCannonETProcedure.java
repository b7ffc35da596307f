/*
 * Runs a three-stage attack cycle for the cannon, driven by a counter stored as "ETimer" in the
 * entity's persistent data and by the synced DATA_State value. Each call pins the entity in place,
 * adds one to the counter, and then acts on the current state. In state 0 it waits 20 calls and
 * then moves to state 1. In state 1 it fires two 60-block damaging beams along the X and Z axes on
 * call 20, and it moves to state 2 on call 40. In state 2 it plays a sound and hands the entity to
 * EntityCleaningHardProcedure. Both helpers feed the beam step: one picks the damage attacker and
 * the other keeps creative players out of the damage.
 */
package net.mcreator.scourge.procedures;

import java.util.Comparator;

import net.mcreator.scourge.entity.LuciferEntity;
import net.mcreator.scourge.entity.ObsidianFourwayCannonEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ObsidianFourwayCannonETProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity tempentity = null;
		entity.m_8127_();
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		entity.m_146917_(0);
		entity.m_20095_();
		entity.m_20242_(true);
		entity.m_20256_(new Vec3(0, 0, 0));
		// Looks from the eyes toward the point one block along +x, so the cannon's facing is
		// forced back to the same direction on every call.
		entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x + 1), y, z));
		// Each call adds exactly one, so the thresholds below count calls; the counter is reset
		// whenever the state changes.
		entity.getPersistentData().m_128347_("ETimer", (entity.getPersistentData().m_128459_("ETimer") + 1));
		// A non-cannon entity reads as state 0 and can never be moved to another state, so it
		// keeps looping through this branch and resetting its timer every 20 calls.
		if ((entity instanceof ObsidianFourwayCannonEntity _datEntI ? _datEntI.m_20088_().m_135370_(ObsidianFourwayCannonEntity.DATA_State) : 0) == 0) {
			if (entity.getPersistentData().m_128459_("ETimer") >= 20) {
				if (entity instanceof ObsidianFourwayCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ObsidianFourwayCannonEntity.DATA_State, 1);
				entity.getPersistentData().m_128347_("ETimer", 0);
				{
					Entity _ent = entity;
					// Runs only when the level is not client-side and a server exists; the command
					// runs at permission level 4 with the entity as its source, so "~ ~0.5 ~"
					// means half a block above the entity.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
										_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("particle scourge:line_1 ~ ~0.5 ~ 0 0 0 0 1 force"));
				}
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
										_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("particle scourge:line_2 ~ ~0.5 ~ 0 0 0 0 1 force"));
				}
			}
		} else if ((entity instanceof ObsidianFourwayCannonEntity _datEntI ? _datEntI.m_20088_().m_135370_(ObsidianFourwayCannonEntity.DATA_State) : 0) == 1) {
			// Uses an exact match, so the blast fires once per state-1 cycle: the timer was reset
			// to 0 on entering the state, and this branch is reached on the 20th call after that.
			if (entity.getPersistentData().m_128459_("ETimer") == 20) {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
										_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("particle scourge:explosion_ex ~ ~ ~ 30 0.25 0.25 0 70 force"));
				}
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
										_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("particle scourge:explosion_ex ~ ~ ~ 0.25 0.25 30 0 70 force"));
				}
				// The server side plays the sound for nearby players with a null source player,
				// and the client side plays it locally only.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.shoot")), SoundSource.HOSTILE, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.shoot")), SoundSource.HOSTILE, 1, 1, false);
					}
				}
				// The attacker becomes the nearest LuciferEntity when one is near the point, and
				// the cannon itself otherwise, so the damage is credited to that entity.
				if (!world.m_6443_(LuciferEntity.class, new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(x, y, z)).m_82400_(50), e -> true).isEmpty()) {
					tempentity = findEntityInWorldRange(world, LuciferEntity.class, x, y, z, 100);
				} else {
					tempentity = entity;
				}
				// The box is 60 blocks long on X and 2 blocks thick on Y and Z. An entity at
				// (x+10, y, z) falls in this box only, while one at (x+0.5, y, z+0.5) also falls
				// in the Z-axis box below and is hit twice.
				for (Entity entityiterator : world.m_45933_(entity, new AABB(x - 30, y - 1, z - 1, x + 30, y + 1, z + 1))) {
					// Lucifer entities, dropped items and players whose game mode resolves to
					// CREATIVE are skipped; the helper returns null for non-players, so they never
					// match this test.
					if (!(entityiterator instanceof LuciferEntity || entityiterator instanceof ItemEntity || getEntityGameType(entityiterator) == GameType.CREATIVE)) {
						SetRealHealthProcedure.execute(entityiterator, 0.05);
						BossDamage2Procedure.execute(world,
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), tempentity),
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), tempentity),
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), tempentity), entityiterator, tempentity, true, 35, 0.5, 0.05);
					}
				}
				for (Entity entityiterator : world.m_45933_(entity, new AABB(x - 1, y - 1, z - 30, x + 1, y + 1, z + 30))) {
					if (!(entityiterator instanceof LuciferEntity || entityiterator instanceof ItemEntity || getEntityGameType(entityiterator) == GameType.CREATIVE)) {
						SetRealHealthProcedure.execute(entityiterator, 0.05);
						BossDamage2Procedure.execute(world,
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), tempentity),
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), tempentity),
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), tempentity), entityiterator, tempentity, true, 35, 0.5, 0.05);
					}
				}
			}
			// Checked on every call in state 1. The blast has already happened on call 20, so
			// reaching 40 only ends the wind-down and switches to state 2.
			if (entity.getPersistentData().m_128459_("ETimer") >= 40) {
				if (entity instanceof ObsidianFourwayCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ObsidianFourwayCannonEntity.DATA_State, 2);
				entity.getPersistentData().m_128347_("ETimer", 0);
			}
		} else if ((entity instanceof ObsidianFourwayCannonEntity _datEntI ? _datEntI.m_20088_().m_135370_(ObsidianFourwayCannonEntity.DATA_State) : 0) == 2) {
			// The timer is not reset in this state, so each later call with ETimer at or above 20
			// repeats the sound and the cleanup call.
			if (entity.getPersistentData().m_128459_("ETimer") >= 20) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.HOSTILE, 2, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.HOSTILE, 2, 1, false);
					}
				}
				EntityCleaningHardProcedure.execute(world, entity);
			}
		}
	}

	/**
	 * Collects every entity of the given class in a box around the point, orders them by their
	 * distance value to (x, y, z), and returns the closest one, or null if there are none.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).findFirst().orElse(null);
	}

	/**
	 * A server-side player reports its game mode directly, and a client-side player is looked up
	 * in the connection's player list by profile id. Every other case, including a player missing
	 * from that list, yields null.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer serverPlayer) {
			return serverPlayer.f_8941_.m_9290_();
		} else if (entity instanceof Player player && player.m_9236_().m_5776_()) {
			PlayerInfo playerInfo = Minecraft.m_91087_().m_91403_().m_104949_(player.m_36316_().getId());
			if (playerInfo != null)
				return playerInfo.m_105325_();
		}
		return null;
	}
}
