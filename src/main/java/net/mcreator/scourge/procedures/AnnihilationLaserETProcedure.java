/*
 * Drives an annihilation laser entity each time it is called: it runs several calls on the entity,
 * moves it to the posX/posY/posZ stored in its persistent data, and steps its DATA_State counter
 * once that counter is above 0. On pulse states it scans a tall column around (x, y, z), spawns
 * particles on each target that passes the filters and hands it to EntityCleaningProcedure. When
 * DO_LUCIFER_REBORN allows, it first rewrites EDeath and DATA_ERealHealth on the Lucifer that
 * findEntityInWorldRange finds nearest the world's lucifer_pos. Once the entity's f_19797_ reaches
 * 45 it goes to EntityCleaningHardProcedure.
 */
package net.mcreator.scourge.procedures;

import java.util.Comparator;

import net.mcreator.scourge.configuration.ScourgeCommonConfiguration;
import net.mcreator.scourge.entity.AnnihilationLaser2Entity;
import net.mcreator.scourge.entity.AnnihilationLaserEntity;
import net.mcreator.scourge.entity.LuciferEntity;
import net.mcreator.scourge.network.ScourgeModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AnnihilationLaserETProcedure {
	/**
	 * Returns at once for a null entity, so every later step can dereference it; (x, y, z) only
	 * centres the damage column, not the entity's new position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			_ent.m_8127_();
			if (_ent instanceof LivingEntity _entity)
				_entity.m_21219_();
		}
		{
			Entity _ent = entity;
			_ent.m_20095_();
		}
		{
			Entity _ent = entity;
			_ent.m_146917_(0);
		}
		// Keep the laser pinned to its stored position
		{
			Entity _ent = entity;
			_ent.m_6021_((entity.getPersistentData().m_128459_("posX")), (entity.getPersistentData().m_128459_("posY")), (entity.getPersistentData().m_128459_("posZ")));
			// A ServerPlayer also gets the same stored coordinates through f_8906_, keeping its
			// own m_146908_ and m_146909_ values.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("posX")), (entity.getPersistentData().m_128459_("posY")),
						(entity.getPersistentData().m_128459_("posZ")), _ent.m_146908_(), _ent.m_146909_());
		}
		// The counter only advances once it is already at least 1, so a laser left at 0 never
		// pulses; anything that is not an AnnihilationLaserEntity skips straight to the age check.
		if (entity instanceof AnnihilationLaserEntity
				? (entity instanceof AnnihilationLaserEntity _datEntI ? _datEntI.m_20088_().m_135370_(AnnihilationLaserEntity.DATA_State) : 0) >= 1
				: false) {
			{
				// The increment comes before the range test, so the new value is the one tested: a
				// state of 23 on entry becomes 24 and pulses on this same call.
				if (entity instanceof AnnihilationLaserEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AnnihilationLaserEntity.DATA_State,
							(entity instanceof AnnihilationLaserEntity _datEntI ? _datEntI.m_20088_().m_135370_(AnnihilationLaserEntity.DATA_State) : 0) + 1);
			}
			// Damage pulses on every fourth state tick between 21 and 32
			if (((entity instanceof AnnihilationLaserEntity _datEntI ? _datEntI.m_20088_().m_135370_(AnnihilationLaserEntity.DATA_State) : 0) >= 21)
					&& ((entity instanceof AnnihilationLaserEntity _datEntI ? _datEntI.m_20088_().m_135370_(AnnihilationLaserEntity.DATA_State) : 0) <= 32)
					&& ((entity instanceof AnnihilationLaserEntity _datEntI ? _datEntI.m_20088_().m_135370_(AnnihilationLaserEntity.DATA_State) : 0) % 4 == 0)) {
				// Only 24, 28 and 32 pass that test, giving three pulses; targets come from a
				// column 5 wide on x and z and 180 tall.
				for (Entity entityiterator : world
						.m_45933_(entity, new AABB(x - 2.5, y - 90, z - 2.5, x + 2.5, y + 90, z + 2.5))) {
					if (!(entityiterator instanceof LuciferEntity) && !(entityiterator instanceof AnnihilationLaserEntity)
							&& !(entityiterator instanceof AnnihilationLaser2Entity)) {
						// getEntityGameType returns null for anything that is not a player, and
						// for a client-side player with no PlayerInfo entry; null differs from
						// both CREATIVE and SPECTATOR, so non-player entities always pass while
						// creative and spectator players are spared.
						if (new Object() {
							private GameType getEntityGameType(Entity entity) {
								if (entity instanceof ServerPlayer serverPlayer) {
									return serverPlayer.f_8941_.m_9290_();
								} else if (entity instanceof Player player && player.m_9236_().m_5776_()) {
									PlayerInfo playerInfo = Minecraft.m_91087_().m_91403_().m_104949_(player.m_36316_().getId());
									if (playerInfo != null) {
										return playerInfo.m_105325_();
									}
								}
								return null;
							}
						}.getEntityGameType(entityiterator) != GameType.CREATIVE
								&& new Object() {
							private GameType getEntityGameType(Entity entity) {
								if (entity instanceof ServerPlayer serverPlayer) {
									return serverPlayer.f_8941_.m_9290_();
								} else if (entity instanceof Player player && player.m_9236_().m_5776_()) {
									PlayerInfo playerInfo = Minecraft.m_91087_().m_91403_().m_104949_(player.m_36316_().getId());
									if (playerInfo != null) {
										return playerInfo.m_105325_();
									}
								}
								return null;
							}
						}.getEntityGameType(entityiterator) != GameType.SPECTATOR) {
							// The step sets EDeath to 2, so a second player in the same pulse no
							// longer matches EDeath 3 on that Lucifer.
							if (ScourgeCommonConfiguration.DO_LUCIFER_REBORN.get()) {
								// The reborn step needs all of these: the config flag, a Player
								// target, a Lucifer within 50 of lucifer_pos, and a
								// nearest Lucifer within 100 with EDeath 3 and DATA_Ani 11.
								if ((entityiterator instanceof Player) && !(world.m_6443_(LuciferEntity.class,
										new AABB(Vec3.f_82478_, Vec3.f_82478_)
												.m_82383_(new Vec3(
														(ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7096_()),
														(ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7098_()),
														(ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7094_())))
												.m_82400_(50),
										e -> true).isEmpty())
										&& ((findEntityInWorldRange(world, LuciferEntity.class,
												(ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7096_()),
												(ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7098_()),
												(ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7094_()), 100).getPersistentData()
												.m_128459_("EDeath")) == 3)
										&& (((findEntityInWorldRange(world, LuciferEntity.class,
												(ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7096_()),
												(ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7098_()),
												(ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7094_()), 100)
												instanceof LuciferEntity _datEntI)
														? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_Ani)
														: 0) == 11)) {
									{
										// Each findEntityInWorldRange call repeats the query and
										// sort, returning the Lucifer nearest lucifer_pos at that
										// moment.
										Entity _ent = findEntityInWorldRange(world, LuciferEntity.class,
												(ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7096_()),
												(ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7098_()),
												(ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7094_()), 100);
										_ent.getPersistentData().m_128347_("EDeath", (2));
									}
									// DATA_ERealHealth becomes a tenth of that Lucifer's f_22276_
									// attribute, rounded up: 1005 gives ceil(100.5) = 101; without
									// the attribute it becomes 0.
									if ((findEntityInWorldRange(world, LuciferEntity.class,
											(ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7096_()),
											(ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7098_()),
											(ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7094_()), 100) instanceof LuciferEntity _datEntSetI))
										_datEntSetI.m_20088_().m_135381_(LuciferEntity.DATA_ERealHealth,
												((int) Math.ceil(((findEntityInWorldRange(world, LuciferEntity.class,
														(ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7096_()),
														(ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7098_()),
														(ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7094_()),
														100) instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_))
																? _livEnt.m_21051_(Attributes.f_22276_).m_22135_()
																: 0)
														* 0.1)));
								}
							}
							// Only a ServerLevel spawns the 15 particles, raised by half the
							// target's m_20206_ and spread by half its m_20205_ and m_20206_.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123810_, entityiterator.m_20185_(),
										(entityiterator.m_20186_() + (entityiterator.m_20206_() / 2)), entityiterator.m_20189_(), 15,
										(entityiterator.m_20205_() / 2), (entityiterator.m_20206_() / 2), (entityiterator.m_20205_() / 2), 0);
							// Each target that passed the filters is cleaned after any reborn
							// step, on each of the three pulse states.
							EntityCleaningProcedure.execute(world, entityiterator);
						}
					}
				}
			}
		}
		// This check sits outside the state branch, so once f_19797_ reaches 45 the entity goes to
		// EntityCleaningHardProcedure on every call whatever DATA_State holds.
		if (entity.f_19797_ >= 45) {
			EntityCleaningHardProcedure.execute(world, entity);
		}
	}

	/**
	 * Returns the clazz instance nearest (x, y, z) by m_20275_ among those in the AABB.m_165882_
	 * box built with range on each axis, or null when the box holds none.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream()
				.sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).findFirst().orElse(null);
	}
}
