/*
 * Handles one call for an AnnihilationLaser2Entity. It makes several calls on the entity, moves it
 * back to the posX, posY and posZ stored by the born procedure, and counts DATA_State up once it
 * has reached 1. Once f_19797_ reaches 45, it passes the entity to EntityCleaningHardProcedure.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.entity.AnnihilationLaser2Entity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class AnnihilationLaser2ETProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.m_8127_();
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		entity.m_20095_();
		entity.m_146917_(0);

		// Re-applying the stored position on every call keeps the entity pinned there; a
		// ServerPlayer also has the position sent through f_8906_ with its current rotation.
		Entity _ent = entity;
		double _tx = entity.getPersistentData().m_128459_("posX");
		double _ty = entity.getPersistentData().m_128459_("posY");
		double _tz = entity.getPersistentData().m_128459_("posZ");
		_ent.m_6021_(_tx, _ty, _tz);
		if (_ent instanceof ServerPlayer _serverPlayer)
			_serverPlayer.f_8906_.m_9774_(_tx, _ty, _tz, _ent.m_146908_(), _ent.m_146909_());
		// A state below 1 is left as it is until the born procedure's queued task sets it to 1;
		// from then on, each call adds one, e.g. 1, 2, 3.
		if ((entity instanceof AnnihilationLaser2Entity _datEntI ? _datEntI.m_20088_().m_135370_(AnnihilationLaser2Entity.DATA_State) : 0) >= 1) {
			if (entity instanceof AnnihilationLaser2Entity _datEntSetI)
				_datEntSetI.m_20088_()
						.m_135381_(AnnihilationLaser2Entity.DATA_State,
								(entity instanceof AnnihilationLaser2Entity _datEntI ? _datEntI.m_20088_().m_135370_(AnnihilationLaser2Entity.DATA_State) : 0) + 1);
		}
		if (entity.f_19797_ >= 45) {
			EntityCleaningHardProcedure.execute(world, entity);
		}
	}
}
